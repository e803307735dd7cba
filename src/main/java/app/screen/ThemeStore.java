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

/** The chosen colour theme, stored under "theme". */
public class ThemeStore extends OptionStore<Themes.Theme> {

    public ThemeStore(Ref<Session> sessionRef, EventBus<EventKey> keyBus, CatalogRepository settings, EventBus<GameEvent> eventSink,
            ResourceCache config, ResourceLoader resources, OptionList<Themes.Theme> themes) {
        super(sessionRef, keyBus, settings, eventSink, config, resources, themes.options, "theme", "Theme");
    }

    public List<Themes.Theme> getThemes() {
        return items;
    }

    public void select(Themes.Theme theme) {
        save(theme);
    }
}
