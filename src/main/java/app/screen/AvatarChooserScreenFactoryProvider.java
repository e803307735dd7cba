/*
 * A Provider that builds a new AvatarChooserScreenFactory from its seven stored providers on every
 * get() call. Because it implements the raw Provider type, get() returns Object and callers must
 * cast the result. The constructor stores the providers without checks, so a null one is only
 * caught when get() runs the factory constructor, which throws with the matching index.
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

public final class AvatarChooserScreenFactoryProvider implements Provider {
  public final Provider<Ref<Session>> viewModelRefProvider;

  public final Provider<EventBus<EventKey>> viewEventsProvider;

  public final Provider<CatalogRepository> catalogRepositoryProvider;

  public final Provider<EventBus<GameEvent>> dialogBusProvider;

  public final Provider<ResourceCache> uiFactoryProvider;

  public final Provider<ResourceLoader> resourceLoaderProvider;

  public final Provider<AvatarOptions> avatarSetsProvider;

  public AvatarChooserScreenFactoryProvider(Provider<Ref<Session>> viewModelRefProvider,
      Provider<EventBus<EventKey>> viewEventsProvider,
      Provider<CatalogRepository> catalogRepositoryProvider,
      Provider<EventBus<GameEvent>> dialogBusProvider, Provider<ResourceCache> uiFactoryProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<AvatarOptions> avatarSetsProvider) {
    // Fields keep the constructor's parameter order, and get() passes them on in that same order.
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
    // Nothing is cached here. Each call returns a separate factory, but all of them share the same
    // underlying providers.
    return new AvatarChooserScreenFactory(viewModelRefProvider, viewEventsProvider, catalogRepositoryProvider, dialogBusProvider, uiFactoryProvider, resourceLoaderProvider, avatarSetsProvider);
  }
}
