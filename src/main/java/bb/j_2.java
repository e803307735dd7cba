package bb;

import navigation.Listener;

/** Navigator calls by id: 4 opens a new online game, 8 the piece chooser. */
public final class j_2 implements Runnable {
    public final Listener listener;
    public final int id;

    public j_2(Listener listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void run() {
        switch (id) {
            case 4:
                listener.openNewOnlineGame();
                return;
            default:
                listener.openPieceChooser();
        }
    }
}
