/*
 * Runs one of two navigator calls, chosen by the id given at construction.
 */
package app.screen;

import navigation.Listener;

/** Navigator calls by id: 4 opens a new online game, 8 the piece chooser. */
public final class NewOnlineGameOrPieceRunnable implements Runnable {
    public final Listener listener;
    public final int id;

    public NewOnlineGameOrPieceRunnable(Listener listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 4:
                listener.openNewOnlineGame();
                return;
            // Every id other than 4 lands here, not only 8, so any unknown id opens the piece
            // chooser.
            default:
                listener.openPieceChooser();
        }
    }
}
