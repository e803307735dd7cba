/*
 * Twelve markets; WORLDWIDE is also the market configureWorldwide sets.
 */
package games.catalog;

/** The market (country or language) a build is published for. */
public enum Market {
	WORLDWIDE, AMERICAN, CHINESE, VIETNAMESE, GERMAN, FRENCH, THAI, SPANISH, ITALIAN, RUSSIAN, BRAZILIAN, DUTCH
}
