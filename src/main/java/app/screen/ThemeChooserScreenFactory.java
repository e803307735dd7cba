/*
 * Holds one provider for each of the eleven @Provided dependencies of ThemeChooserScreen and
 * rejects any null provider at construction, reporting its argument index. The session and bounds
 * that the screen also takes are not stored here.
 */
package app.screen;

import app.assets.ResourceCache;
import app.assets.ResourceLoader;
import app.config.FeatureFlags;
import app.event.EventBus;
import app.event.GameEvent;
import app.ui.LabelFactory;
import javax.inject.Provider;

public final class ThemeChooserScreenFactory {
  public final Provider<LabelFactory> uiFactory;

  public final Provider<EventBus<GameEvent>> events;

  public final Provider<ThemeStore> themeStore;

  public final Provider<Lookup> themeSet;

  public final Provider<ResourceCache> content;

  public final Provider<ResourceLoader> resourceLoader;

  public final Provider<PieceSetStore> themeSetStore;

  public final Provider<TextureChooserScreen> boardTextureChooser;

  public final Provider<PieceChooser> pieceChooser;

  public final Provider<AvatarChooser> avatarChooser;

  public final Provider<FeatureFlags> flags;

  public ThemeChooserScreenFactory(Provider<LabelFactory> uiFactory,
      Provider<EventBus<GameEvent>> events, Provider<ThemeStore> themeStore,
      Provider<Lookup> themeSet, Provider<ResourceCache> content,
      Provider<ResourceLoader> resourceLoader, Provider<PieceSetStore> themeSetStore,
      Provider<TextureChooserScreen> boardTextureChooser,
      Provider<PieceChooser> pieceChooser, Provider<AvatarChooser> avatarChooser,
      Provider<FeatureFlags> flags) {
    // Indices run from 1 to 11 in parameter order. For example, a null pieceChooser provider is
    // reported with index 9.
    this.uiFactory = checkNotNull(uiFactory, 1);
    this.events = checkNotNull(events, 2);
    this.themeStore = checkNotNull(themeStore, 3);
    this.themeSet = checkNotNull(themeSet, 4);
    this.content = checkNotNull(content, 5);
    this.resourceLoader = checkNotNull(resourceLoader, 6);
    this.themeSetStore = checkNotNull(themeSetStore, 7);
    this.boardTextureChooser = checkNotNull(boardTextureChooser, 8);
    this.pieceChooser = checkNotNull(pieceChooser, 9);
    this.avatarChooser = checkNotNull(avatarChooser, 10);
    this.flags = checkNotNull(flags, 11);
  }

  /**
   * Returns its argument so the check fits inside an assignment. A null throws
   * NullPointerException.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
