package games.catalog;

/** SettingsStore under the name some callers use. */
public class CatalogRepository extends SettingsStore {
}
