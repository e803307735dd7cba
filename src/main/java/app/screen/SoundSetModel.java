/*
 * An OptionStore for sound sets, saved under "soundSet" and titled "Sound Set". It keeps
 * OptionStore's empty applyValue, so restoring a stored sound set only updates selected. The
 * catalog is kept alongside, and its options become the items.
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

/** The chosen sound set, stored under "soundSet". */
public class SoundSetModel extends OptionStore<SoundSetOptions.SoundSetOption> {
    public final SoundSetOptions catalog;

    public SoundSetModel(Ref<Session> sessionRef, EventBus<EventKey> keyBus, CatalogRepository settings, EventBus<GameEvent> eventSink,
            ResourceCache config, ResourceLoader resources, SoundSetOptions catalog) {
        super(sessionRef, keyBus, settings, eventSink, config, resources, catalog.options, "soundSet", "Sound Set");
        this.catalog = catalog;
    }
}
