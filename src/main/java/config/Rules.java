/*
 * Each value is the literal tag text, so changing a value changes what every build using the
 * constant carries.
 */
package config;

/** Rule tags that GameCatalog adds to builds, beside the literal tags it writes out. */
public final class Rules {
	public static final String CARO = "caro";
	public static final String EASY_CARO = "caroEasy";
	public static final String GOMOKU = "gomoku";
	public static final String EASY_GOMOKU = "gomokuEasy";
	public static final String CHECKERS = "checkers";
	public static final String CHECKERS_ITALIAN_SPANISH = "checkersItalianSpanish";
	public static final String CHECKERS_INTERNATIONAL = "checkersInternational";
	public static final String REVERSI = "reversi";
}
