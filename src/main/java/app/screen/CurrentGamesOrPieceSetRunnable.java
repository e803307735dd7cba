/*
 * Runs one of two navigator actions, chosen by the id it was built with.
 */
package app.screen;

import navigation.Listener;

/** Navigator calls by id: 4 opens the running online games, 6 the piece-set chooser. */
public final class CurrentGamesOrPieceSetRunnable implements Runnable {
    public final Listener listener;
    public final int id;

    public CurrentGamesOrPieceSetRunnable(Listener listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 4:
                listener.openCurrentGames();
                return;
            // Every id except 4 opens the piece-set chooser, not only 6.
            default:
                listener.openPieceSetChooser();
        }
    }
}
