/*
 * Keeps one provider for each of the six @Provided dependencies of PieceSetChooserScreen and
 * rejects a null provider at construction. Session and bounds are not kept here because the screen
 * takes them separately for each instance.
 */
package app.screen;

import app.assets.ResourceCache;
import app.assets.ResourceLoader;
import app.event.EventBus;
import app.event.GameEvent;
import app.ui.LabelFactory;
import javax.inject.Provider;

public final class PieceSetChooserScreenFactory {
  public final Provider<LabelFactory> uiFactory;

  public final Provider<EventBus<GameEvent>> events;

  public final Provider<PieceSetStore> themeSetStore;

  public final Provider<Lookup> themeSet;

  public final Provider<ResourceCache> content;

  public final Provider<ResourceLoader> resourceLoader;

  public PieceSetChooserScreenFactory(Provider<LabelFactory> uiFactory,
      Provider<EventBus<GameEvent>> events, Provider<PieceSetStore> themeSetStore,
      Provider<Lookup> themeSet, Provider<ResourceCache> content,
      Provider<ResourceLoader> resourceLoader) {
    // Indices 1 to 6 follow the parameter order, so the exception message shows which provider was
    // null.
    this.uiFactory = checkNotNull(uiFactory, 1);
    this.events = checkNotNull(events, 2);
    this.themeSetStore = checkNotNull(themeSetStore, 3);
    this.themeSet = checkNotNull(themeSet, 4);
    this.content = checkNotNull(content, 5);
    this.resourceLoader = checkNotNull(resourceLoader, 6);
  }

  /**
   * Returns its argument unchanged for use in assignments.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
