/*
 * Gives SelectionSaver a fixed item list, preference key and title, all taken from the
 * constructor. getItems returns the very list passed in, so later changes to that list show here.
 * ThemeStore and PieceSetStore override applyValue to act on a choice.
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

/**
 * A saved choice among options, kept in selected: applying it changes nothing else and posts no
 * event.
 */
public class OptionStore<T extends ChooserItem> extends SelectionSaver<T> {
    public final List<T> items;
    public final String key;
    public final String title;

    public OptionStore(Ref<Session> sessionRef, EventBus<EventKey> keyBus, CatalogRepository settings, EventBus<GameEvent> eventSink,
            ResourceCache config, ResourceLoader resources, List<T> items, String key, String title) {
        super(sessionRef, keyBus, settings, eventSink, config, resources);
        this.items = items;
        this.key = key;
        this.title = title;
    }

    @Override
    public List<T> getItems() {
        return items;
    }

    @Override
    public void applyValue(T value) {
    }

    @Override
    public GameEvent createEvent() {
        return null;
    }

    @Override
    public String getPreferenceKey() {
        // ScreenCallback reads the stored id under this key when preferences are ready, so two
        // stores given the same key restore the same stored id.
        return key;
    }

    @Override
    public String getTitle() {
        return title;
    }
}
