package app.injection;

import app.loop.GameScreen;

/**
 * Callbacks used by the game.
 */
public interface GameCallbacks {

    /**
     * @return whether game UI is enabled
     */
    boolean isEnabled();

    /**
     * Handle screen navigation
     *
     * @param stub the screen to navigate to
     */
    void setScreen(GameScreen<?, ?, ?, ?> stub);

    /**
     * Check the game's paused state.
     *
     * @return {@code true} if paused
     */
    boolean isPaused();
}
