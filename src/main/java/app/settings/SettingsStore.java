package app.settings;

/** The stored settings (games.catalog.SettingsStore) as the score board names them; T is their kind. */
public class SettingsStore<T> extends games.catalog.SettingsStore {
}
