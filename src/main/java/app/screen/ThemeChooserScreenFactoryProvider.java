/*
 * A raw Provider whose get() builds a new ThemeChooserScreenFactory every time from the eleven
 * providers stored here. Fields are assigned without checks, so a null provider is first caught
 * when get() runs the factory constructor, which throws NullPointerException with the matching
 * index. Callers must cast the Object result.
 */
package app.screen;

import app.assets.ResourceCache;
import app.assets.ResourceLoader;
import app.config.FeatureFlags;
import app.event.EventBus;
import app.event.GameEvent;
import app.ui.LabelFactory;
import javax.inject.Provider;

public final class ThemeChooserScreenFactoryProvider implements Provider {
  public final Provider<LabelFactory> uiFactoryProvider;

  public final Provider<EventBus<GameEvent>> eventsProvider;

  public final Provider<ThemeStore> themeStoreProvider;

  public final Provider<Lookup> themeSetProvider;

  public final Provider<ResourceCache> contentProvider;

  public final Provider<ResourceLoader> resourceLoaderProvider;

  public final Provider<PieceSetStore> themeSetStoreProvider;

  public final Provider<TextureChooserScreen> boardTextureChooserProvider;

  public final Provider<PieceChooser> pieceChooserProvider;

  public final Provider<AvatarChooser> avatarChooserProvider;

  public final Provider<FeatureFlags> flagsProvider;

  public ThemeChooserScreenFactoryProvider(Provider<LabelFactory> uiFactoryProvider,
      Provider<EventBus<GameEvent>> eventsProvider, Provider<ThemeStore> themeStoreProvider,
      Provider<Lookup> themeSetProvider, Provider<ResourceCache> contentProvider,
      Provider<ResourceLoader> resourceLoaderProvider,
      Provider<PieceSetStore> themeSetStoreProvider,
      Provider<TextureChooserScreen> boardTextureChooserProvider,
      Provider<PieceChooser> pieceChooserProvider,
      Provider<AvatarChooser> avatarChooserProvider, Provider<FeatureFlags> flagsProvider) {
    // Fields follow the constructor's parameter order, and get() repeats that order when passing
    // them to the factory.
    this.uiFactoryProvider = uiFactoryProvider;
    this.eventsProvider = eventsProvider;
    this.themeStoreProvider = themeStoreProvider;
    this.themeSetProvider = themeSetProvider;
    this.contentProvider = contentProvider;
    this.resourceLoaderProvider = resourceLoaderProvider;
    this.themeSetStoreProvider = themeSetStoreProvider;
    this.boardTextureChooserProvider = boardTextureChooserProvider;
    this.pieceChooserProvider = pieceChooserProvider;
    this.avatarChooserProvider = avatarChooserProvider;
    this.flagsProvider = flagsProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached, so every call gives a separate factory that shares the same underlying
    // providers.
    return new ThemeChooserScreenFactory(uiFactoryProvider, eventsProvider, themeStoreProvider, themeSetProvider, contentProvider, resourceLoaderProvider, themeSetStoreProvider, boardTextureChooserProvider, pieceChooserProvider, avatarChooserProvider, flagsProvider);
  }
}
