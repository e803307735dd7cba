package app.screen;

import app.assets.ResourceCache;
import app.assets.ResourceLoader;
import app.event.EventBus;
import app.event.EventKey;
import app.event.GameEvent;
import app.session.Session;
import app.util.Ref;
import games.catalog.CatalogRepository;

/**
 * Holds providers for every injected argument of AvatarChooserScreen, so only the player type is
 * supplied per screen. The providers are checked here, and each provided value is checked again
 * when AvatarScreenRegistry builds a screen.
 */
public final class AvatarChooserScreenFactory {
  public final ue.a_2<Ref<Session>> viewModelRef;

  public final ue.a_2<EventBus<EventKey>> viewEvents;

  public final ue.a_2<CatalogRepository> catalogRepository;

  public final ue.a_2<EventBus<GameEvent>> dialogBus;

  public final ue.a_2<ResourceCache> uiFactory;

  public final ue.a_2<ResourceLoader> resourceLoader;

  public final ue.a_2<AvatarOptions> avatarSets;

  public AvatarChooserScreenFactory(ue.a_2<Ref<Session>> viewModelRef,
      ue.a_2<EventBus<EventKey>> viewEvents, ue.a_2<CatalogRepository> catalogRepository,
      ue.a_2<EventBus<GameEvent>> dialogBus, ue.a_2<ResourceCache> uiFactory,
      ue.a_2<ResourceLoader> resourceLoader, ue.a_2<AvatarOptions> avatarSets) {
    this.viewModelRef = checkNotNull(viewModelRef, 1);
    this.viewEvents = checkNotNull(viewEvents, 2);
    this.catalogRepository = checkNotNull(catalogRepository, 3);
    this.dialogBus = checkNotNull(dialogBus, 4);
    this.uiFactory = checkNotNull(uiFactory, 5);
    this.resourceLoader = checkNotNull(resourceLoader, 6);
    this.avatarSets = checkNotNull(avatarSets, 7);
  }

  /**
   * The index counts from 1 in constructor order. Index 8 is used for the player type.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
