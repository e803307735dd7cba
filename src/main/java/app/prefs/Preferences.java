package app.prefs;

/** The user's preferences, the kind of settings a SettingsStore holds. No members are used. */
public class Preferences {
}
