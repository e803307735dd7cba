/*
 * Base for a persisted choice. save applies a value, writes its id to Preferences under a subclass
 * key, and posts an event when the selected id changes. The constructor subscribes to
 * PREFERENCES_READY and observes the session holder, with callbacks bound to this object. prefs is
 * not set here, so a save made before it is assigned throws into the catch after applyValue has
 * already run, and nothing is stored.
 */
package app.screen;

import com.badlogic.gdx.Preferences;
import java.util.Objects;
import app.event.GameEventType;
import app.event.EventBus;
import app.event.Subscription;
import app.event.EventKey;
import app.event.GameEvent;
import games.catalog.SettingsStore;
import app.session.Session;
import platform.Config;
import platform.Resources;
import tasks.Callback;
import util.Holder;

import java.util.List;

public abstract class SelectionSaver<T extends ChooserItem> {
    public final Holder<Session> setupScreen;

    public final SettingsStore settings;
    public final EventBus<GameEvent> eventSink;
    public final Config config;
    public final Resources resources;
    public Preferences prefs;
    /**
     * Last value saved; null until a save completes.
     */
    public T selected;

    public SelectionSaver(Holder<Session> setupScreen, EventBus<EventKey> eventBus, SettingsStore settings, EventBus<GameEvent> eventSink, Config config, Resources resources) {
        this.setupScreen = setupScreen;
        this.settings = settings;
        this.eventSink = eventSink;
        this.config = config;
        this.resources = resources;

        eventBus.register(new Subscription<>(GameEventType.PREFERENCES_READY, new ScreenCallback(this, 6)));

        setupScreen.observe(new Callback(this, 9));
    }

    public abstract void applyValue(T value);

    public abstract GameEvent createEvent();

    public abstract String getPreferenceKey();

    public abstract List<T> getItems();

    public abstract String getTitle();

    public void save(T value)
    {
        try
        {
            // apply setting
            applyValue(value);

            // store to disk
            prefs.putString(getPreferenceKey(), value.getId());
            // flush writes the value out before any event is posted.
            prefs.flush();

            // An event is considered only for a first selection or a changed id; saving the same
            // id again writes preferences but posts nothing.
            if (selected == null || !Objects.equals(selected.getId(), value.getId()))
            {
                GameEvent event = createEvent();

                // A null event means nothing is posted; selected is still updated just below.
                if (event != null)
                {
                    selected = value;
                    eventSink.post(event);
                }
            }

            selected = value;
        }
        catch (RuntimeException x)
        {
            // failures are ignored
            x.getMessage();
        }
    }
}
