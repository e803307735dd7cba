package app.screen;

import app.assets.ResourceCache;
import app.assets.ResourceLoader;
import app.config.FeatureFlags;
import app.event.EventBus;
import app.event.GameEvent;
import app.ui.LabelFactory;

/**
 * Holds one provider per injected argument of ThemeChooserScreen, in the same order. The session
 * and bounds are supplied by the caller.
 */
public final class ThemeChooserScreenFactory {
  public final ue.a_2<LabelFactory> uiFactory;

  public final ue.a_2<EventBus<GameEvent>> events;

  public final ue.a_2<ThemeStore> themeStore;

  public final ue.a_2<Lookup> themeSet;

  public final ue.a_2<ResourceCache> content;

  public final ue.a_2<ResourceLoader> resourceLoader;

  public final ue.a_2<PieceSetStore> themeSetStore;

  public final ue.a_2<TextureChooserScreen> boardTextureChooser;

  public final ue.a_2<PieceChooser> pieceChooser;

  public final ue.a_2<AvatarChooser> avatarChooser;

  public final ue.a_2<FeatureFlags> flags;

  public ThemeChooserScreenFactory(ue.a_2<LabelFactory> uiFactory,
      ue.a_2<EventBus<GameEvent>> events, ue.a_2<ThemeStore> themeStore,
      ue.a_2<Lookup> themeSet, ue.a_2<ResourceCache> content,
      ue.a_2<ResourceLoader> resourceLoader, ue.a_2<PieceSetStore> themeSetStore,
      ue.a_2<TextureChooserScreen> boardTextureChooser,
      ue.a_2<PieceChooser> pieceChooser, ue.a_2<AvatarChooser> avatarChooser,
      ue.a_2<FeatureFlags> flags) {
    // Indices 1 to 11 follow parameter order, so the index in a NullPointerException message
    // identifies which provider was missing.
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
   * Returns the reference unchanged, so each check can sit inline in its assignment.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
