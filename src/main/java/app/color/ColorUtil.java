/*
 * Static helper that turns a packed RGBA8888 int into a new libGDX Color.
 */
package app.color;

import com.badlogic.gdx.graphics.Color;

public final class ColorUtil {
    private ColorUtil() {
    }

    /** An RGBA8888 int (0xRRGGBBAA) as a Color. */
    public static Color toColor(int rgba8888) {
        return new Color(rgba8888);
    }
}
