/*
 * Base for the navigator's screens: a Table whose hooks have defaults, so a screen overrides only
 * what it needs. Each hook that callers use delegates to its alias.
 */
package app.screen;

import app.geometry.Bounds;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Disposable;

/**
 * A screen the navigator shows. Screens override one name of each hook pair: the layout hook is
 * layoutChildren or rebuild, the back flag is isCancelable or isBackEnabled. Callers use
 * layoutChildren and isCancelable, which fall through to the other name.
 */
public abstract class BaseScreen extends Table implements Disposable {

    public abstract String getTitle();

    /** Runs each time the screen is shown. */
    public void onShow() {
    }

    /** Whether the back key may close the screen. */
    public boolean isCancelable() {
        // Defaults to true through isBackEnabled; a screen that overrides isCancelable itself
        // bypasses isBackEnabled.
        return isBackEnabled();
    }

    public boolean isBackEnabled() {
        return true;
    }

    /** Lays the screen out again for new bounds. */
    public void layoutChildren(Bounds bounds) {
        // A screen that overrides layoutChildren without calling super never reaches rebuild.
        rebuild(bounds);
    }

    public void rebuild(Bounds bounds) {
    }

    @Override
    public void dispose() {
    }
}
