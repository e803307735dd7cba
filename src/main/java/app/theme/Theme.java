/*
 * The palette is built once per Theme, and every palette() call returns that same record.
 */
package app.theme;

/** The colours of the game screen. */
public class Theme {
    private final Palette palette = new Palette(0xFFFFFFFF, 0xFF4040FF, 0x00000080);

    public Palette palette() {
        return palette;
    }

    /** RGBA8888 colours: text, timer warning, timer background. */
    public record Palette(int text, int warning, int background) {
    }
}
