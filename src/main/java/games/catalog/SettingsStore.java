/*
 * A plain holder of two public, mutable references: the preferences and a lookup.
 */
package games.catalog;

import com.badlogic.gdx.Preferences;

/**
 * The stored settings. The host sets preferences, and the store check that a stored choice must pass
 * to be restored, before it posts PREFERENCES_READY.
 */
public class SettingsStore {
    public Preferences preferences;
    public app.screen.Lookup store;
}
