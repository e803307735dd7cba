/*
 * Two static text helpers.
 */
package app.strings;

public final class TextUtil {
    private TextUtil() {
    }

    /** The text cut to at most max characters. */
    public static String truncate(String text, int max) {
        // max must not be negative when the text is longer, or substring throws.
        return text.length() <= max ? text : text.substring(0, max);
    }

    /** Seconds as mm:ss, for example 65 as "01:05". */
    public static String formatSeconds(int seconds) {
        // Minutes are not capped, so 3600 gives "60:00".
        return String.format("%02d:%02d", seconds / 60, seconds % 60);
    }
}
