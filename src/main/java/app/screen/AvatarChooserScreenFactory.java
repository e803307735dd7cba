/*
 * Holds one Provider for each @Provided dependency of AvatarChooserScreen and rejects a null
 * provider at construction, putting its argument index in the message. AvatarScreenRegistry reads
 * these public providers directly, builds the screens itself and reuses checkNotNull to check each
 * provided value.
 */
package app.screen;

import app.assets.ResourceCache;
import app.assets.ResourceLoader;
import app.event.EventBus;
import app.event.EventKey;
import app.event.GameEvent;
import app.session.Session;
import app.util.Ref;
import games.catalog.CatalogRepository;
import javax.inject.Provider;

public final class AvatarChooserScreenFactory {
  public final Provider<Ref<Session>> viewModelRef;

  public final Provider<EventBus<EventKey>> viewEvents;

  public final Provider<CatalogRepository> catalogRepository;

  public final Provider<EventBus<GameEvent>> dialogBus;

  public final Provider<ResourceCache> uiFactory;

  public final Provider<ResourceLoader> resourceLoader;

  public final Provider<AvatarOptions> avatarSets;

  public AvatarChooserScreenFactory(Provider<Ref<Session>> viewModelRef,
      Provider<EventBus<EventKey>> viewEvents, Provider<CatalogRepository> catalogRepository,
      Provider<EventBus<GameEvent>> dialogBus, Provider<ResourceCache> uiFactory,
      Provider<ResourceLoader> resourceLoader, Provider<AvatarOptions> avatarSets) {
    // Indices 1 to 7 follow the constructor's parameter order, so the exception message tells
    // which provider was null. For example, a null avatarSets provider reports index 7.
    this.viewModelRef = checkNotNull(viewModelRef, 1);
    this.viewEvents = checkNotNull(viewEvents, 2);
    this.catalogRepository = checkNotNull(catalogRepository, 3);
    this.dialogBus = checkNotNull(dialogBus, 4);
    this.uiFactory = checkNotNull(uiFactory, 5);
    this.resourceLoader = checkNotNull(resourceLoader, 6);
    this.avatarSets = checkNotNull(avatarSets, 7);
  }

  /**
   * Returns its argument unchanged so the check fits inside an assignment. A null throws
   * NullPointerException with argumentIndex in the message.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
