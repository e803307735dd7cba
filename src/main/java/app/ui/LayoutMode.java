/*
 * Tells whether the window is in landscape; a square window counts as not wide.
 */
package app.ui;

import com.badlogic.gdx.Gdx;

public final class LayoutMode {
    private LayoutMode() {
    }

    /** Landscape: the window is wider than high. */
    public static boolean isWide() {
        return Gdx.graphics.getWidth() > Gdx.graphics.getHeight();
    }
}
