/*
 * Wraps text in libGDX colour markup: coloredText("Hi", "808080") gives "[#808080]Hi[]".
 */
package app.markup;

/** libGDX colour markup; it shows only with a font whose markup is enabled. */
public final class Rules {
    private Rules() {
    }

    /** hex is RRGGBB or RRGGBBAA, without '#'. */
    public static String coloredText(String text, String hex) {
        return "[#" + hex + "]" + text + "[]";
    }
}
