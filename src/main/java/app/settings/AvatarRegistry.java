/*
 * Holds the current game settings in a public mutable field; current returns whatever was last
 * assigned, with no copy.
 */
package app.settings;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/** Holds the settings of the game being played. */
public class AvatarRegistry {
    public TwoPlayerBoardGameSettings settings;

    public AvatarRegistry(TwoPlayerBoardGameSettings settings) {
        this.settings = settings;
    }

    public TwoPlayerBoardGameSettings current() {
        return settings;
    }
}
