/*
 * Opens the avatar chooser of the session held in the registry each time it runs; of its
 * constructor arguments, it keeps only the registry.
 */
package app.handlers;

import app.event.EventBus;
import app.event.GameEvent;
import app.prefs.Preferences;
import app.session.AvatarRegistry;
import app.settings.SettingsStore;

/**
 * A tap on a score-board avatar or name: opens the avatar choice. The chooser saves the choice and
 * posts PLAYER_AVATAR_CHANGED itself, so the bus and the store are not needed here. Only id 4 occurs.
 */
public class AvatarClickHandler implements Runnable {
    public final AvatarRegistry avatars;

    public AvatarClickHandler(AvatarRegistry avatars, EventBus<GameEvent> eventBus,
                              SettingsStore<Preferences> preferences, int id) {
        this.avatars = avatars;
    }

    @Override
    public void run() {
        // The session is read at run time, so a run reaches whatever session was last set in the
        // registry; the root Game sets itself there during create().
        avatars.session.get().openAvatarChooser();
    }
}
