/*
 * Desktop entry point: builds the root game through MxiangqiComponent, takes the window title from
 * its app config and opens a 1280 by 800 window running that game.
 */
package app;

import app.di.factories.MxiangqiComponent;
import app.injection.Game;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/** Starts the program on the desktop: the root Game, built by the composition root, in a window. */
public final class DesktopLauncher {
    private DesktopLauncher() {
    }

    public static void main(String[] args) {
        Game<?, ?, ?, ?> game = new MxiangqiComponent().createGame();
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        // The title must be set before the application is constructed, because the window is
        // created from this config.
        config.setTitle(game.appConfig.title.title);
        config.setWindowedMode(1280, 800);
        // The LWJGL3 application constructor runs the game loop and returns only when the window
        // closes.
        new Lwjgl3Application(game, config);
    }
}
