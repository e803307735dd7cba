/*
 * An OptionStore for colour themes whose applyValue posts the theme's ButtonTheme on the key bus.
 * select stores a theme through the inherited save, and getThemes returns the item list itself.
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

import java.util.List;

/** The chosen colour theme, stored under "theme"; applying it posts its button colours on the key bus. */
public class ThemeStore extends OptionStore<Themes.Theme> {
    /**
     * Kept here as well as passed to the superclass, so applyValue can post on it directly.
     */
    public final EventBus<EventKey> keyBus;

    public ThemeStore(Ref<Session> sessionRef, EventBus<EventKey> keyBus, CatalogRepository settings, EventBus<GameEvent> eventSink,
            ResourceCache config, ResourceLoader resources, OptionList<Themes.Theme> themes) {
        super(sessionRef, keyBus, settings, eventSink, config, resources, themes.options, "theme", "Theme");
        this.keyBus = keyBus;
    }

    @Override
    public void applyValue(Themes.Theme theme) {
        // Also runs when ScreenCallback restores a stored theme, so listeners get the restored
        // colours.
        keyBus.post(theme.buttons);
    }

    public List<Themes.Theme> getThemes() {
        return items;
    }

    public void select(Themes.Theme theme) {
        save(theme);
    }
}
