package games.catalog;

import com.badlogic.gdx.Preferences;

/** The stored settings. The host sets preferences before it posts PREFERENCES_READY. */
public class SettingsStore {
    public Preferences preferences;
}
