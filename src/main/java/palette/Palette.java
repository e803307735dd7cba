/*
 * An uninstantiable holder of three packed colour constants, one per ButtonTheme field.
 */
package palette;

/** Default button colours (RGBA8888), used until the first THEME message. */
public final class Palette {
    public static final int WHITE = 0xFFFFFFFF;
    public static final int DISABLED_TEXT = 0x808080FF;
    public static final int HIGHLIGHT = 0xFFFFFF40;

    private Palette() {
    }
}
