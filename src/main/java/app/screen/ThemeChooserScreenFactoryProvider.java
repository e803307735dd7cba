package app.screen;

import app.assets.ResourceCache;
import app.assets.ResourceLoader;
import app.config.FeatureFlags;
import app.event.EventBus;
import app.event.GameEvent;
import app.ui.LabelFactory;

/**
 * Wraps eleven dependency providers and hands them to a new ThemeChooserScreenFactory on every
 * get.
 */
public final class ThemeChooserScreenFactoryProvider implements ue.a_2 {
  public final ue.a_2<LabelFactory> uiFactoryProvider;

  public final ue.a_2<EventBus<GameEvent>> eventsProvider;

  public final ue.a_2<ThemeStore> themeStoreProvider;

  public final ue.a_2<Lookup> themeSetProvider;

  public final ue.a_2<ResourceCache> contentProvider;

  public final ue.a_2<ResourceLoader> resourceLoaderProvider;

  public final ue.a_2<PieceSetStore> themeSetStoreProvider;

  public final ue.a_2<TextureChooserScreen> boardTextureChooserProvider;

  public final ue.a_2<PieceChooser> pieceChooserProvider;

  public final ue.a_2<AvatarChooser> avatarChooserProvider;

  public final ue.a_2<FeatureFlags> flagsProvider;

  public ThemeChooserScreenFactoryProvider(ue.a_2<LabelFactory> uiFactoryProvider,
      ue.a_2<EventBus<GameEvent>> eventsProvider, ue.a_2<ThemeStore> themeStoreProvider,
      ue.a_2<Lookup> themeSetProvider, ue.a_2<ResourceCache> contentProvider,
      ue.a_2<ResourceLoader> resourceLoaderProvider,
      ue.a_2<PieceSetStore> themeSetStoreProvider,
      ue.a_2<TextureChooserScreen> boardTextureChooserProvider,
      ue.a_2<PieceChooser> pieceChooserProvider,
      ue.a_2<AvatarChooser> avatarChooserProvider, ue.a_2<FeatureFlags> flagsProvider) {
    // Providers are stored without checks. A null one surfaces as a NullPointerException from the
    // factory constructor when get runs.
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
    // Arguments are passed in the factory's parameter order, and that order also fixes the 1-based
    // indices in its null-check messages.
    return new ThemeChooserScreenFactory(uiFactoryProvider, eventsProvider, themeStoreProvider, themeSetProvider, contentProvider, resourceLoaderProvider, themeSetStoreProvider, boardTextureChooserProvider, pieceChooserProvider, avatarChooserProvider, flagsProvider);
  }
}
