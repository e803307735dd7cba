/*
 * Runs one of two navigator actions, chosen by the id it was built with.
 */
package app.screen;

import navigation.Listener;

/** Navigator calls by id: 1 goes back to the game, 4 starts a quick online game. */
public final class GameOrQuickGameRunnable implements Runnable {
    public final Listener listener;
    public final int id;

    public GameOrQuickGameRunnable(Listener listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 1:
                listener.openGame();
                return;
            // Every id except 1 starts a quick game, not only 4.
            default:
                listener.quickGame();
        }
    }
}
