package app.screen;

import app.assets.ResourceCache;
import app.assets.ResourceLoader;
import app.event.EventBus;
import app.event.GameEvent;
import app.ui.LabelFactory;

/**
 * Holds providers for the six injected arguments of PieceSetChooserScreen. The session and bounds
 * come from the caller.
 */
public final class PieceSetChooserScreenFactory {
  public final ue.a_2<LabelFactory> uiFactory;

  public final ue.a_2<EventBus<GameEvent>> events;

  public final ue.a_2<PieceSetStore> themeSetStore;

  public final ue.a_2<Lookup> themeSet;

  public final ue.a_2<ResourceCache> content;

  public final ue.a_2<ResourceLoader> resourceLoader;

  public PieceSetChooserScreenFactory(ue.a_2<LabelFactory> uiFactory,
      ue.a_2<EventBus<GameEvent>> events, ue.a_2<PieceSetStore> themeSetStore,
      ue.a_2<Lookup> themeSet, ue.a_2<ResourceCache> content,
      ue.a_2<ResourceLoader> resourceLoader) {
    // Index 3 is the PieceSetStore and index 4 is the ThemeSet, matching the screen's parameter
    // order.
    this.uiFactory = checkNotNull(uiFactory, 1);
    this.events = checkNotNull(events, 2);
    this.themeSetStore = checkNotNull(themeSetStore, 3);
    this.themeSet = checkNotNull(themeSet, 4);
    this.content = checkNotNull(content, 5);
    this.resourceLoader = checkNotNull(resourceLoader, 6);
  }

  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
