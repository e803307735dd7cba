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
 * Every get returns a fresh AvatarChooserScreenFactory that wraps the same seven providers.
 */
public final class AvatarChooserScreenFactoryProvider implements ue.a_2 {
  public final ue.a_2<Ref<Session>> viewModelRefProvider;

  public final ue.a_2<EventBus<EventKey>> viewEventsProvider;

  public final ue.a_2<CatalogRepository> catalogRepositoryProvider;

  public final ue.a_2<EventBus<GameEvent>> dialogBusProvider;

  public final ue.a_2<ResourceCache> uiFactoryProvider;

  public final ue.a_2<ResourceLoader> resourceLoaderProvider;

  public final ue.a_2<AvatarOptions> avatarSetsProvider;

  public AvatarChooserScreenFactoryProvider(ue.a_2<Ref<Session>> viewModelRefProvider,
      ue.a_2<EventBus<EventKey>> viewEventsProvider,
      ue.a_2<CatalogRepository> catalogRepositoryProvider,
      ue.a_2<EventBus<GameEvent>> dialogBusProvider, ue.a_2<ResourceCache> uiFactoryProvider,
      ue.a_2<ResourceLoader> resourceLoaderProvider,
      ue.a_2<AvatarOptions> avatarSetsProvider) {
    // There are no null checks here. A missing provider throws only once get builds the factory,
    // and its 1-based index appears in the message.
    this.viewModelRefProvider = viewModelRefProvider;
    this.viewEventsProvider = viewEventsProvider;
    this.catalogRepositoryProvider = catalogRepositoryProvider;
    this.dialogBusProvider = dialogBusProvider;
    this.uiFactoryProvider = uiFactoryProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.avatarSetsProvider = avatarSetsProvider;
  }

  @Override
  public Object get() {
    return new AvatarChooserScreenFactory(viewModelRefProvider, viewEventsProvider, catalogRepositoryProvider, dialogBusProvider, uiFactoryProvider, resourceLoaderProvider, avatarSetsProvider);
  }
}
