/*
 * Eight checkers rule variants a build may select.
 */
package games.catalog;

/** The rule variant of a checkers build. */
public enum Variant {
	CHECKERS_AMERICAN, CHECKERS_GERMAN, CHECKERS_WW, CHECKERS_INTL, CHECKERS_THAI, CHECKERS_SPANISH,
	CHECKERS_ITALIAN, CHECKERS_BRAZILIAN
}
