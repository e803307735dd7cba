/*
 * Runnable that maps an integer code, fixed at construction, to one call on a navigation Listener.
 * ItemChooser passes code 1 for the first button in its action row, and that code maps to
 * listener.openSettings.
 */
package app.screen;

import navigation.Listener;

public final class DispatchRunnable implements Runnable {
    public DispatchRunnable(Listener listener, int type) {
        this.type = type;
        this.listener = listener;

    }

    @Override
    public final void run()
    {
        // type picks the listener call. Both 0 and 3 close the dialog, and any value outside 0 to
        // 4 opens the board chooser.
        switch (type)
        {
            case 0:
                this.listener.closeDialog();
                return;

            case 1:
                this.listener.openSettings();
                return;

            case 2:
                this.listener.openNewGame();
                return;

            case 3:
                this.listener.closeDialog();
                return;

            case 4:
                this.listener.openStore();
                return;

             default:
                 this.listener.openBoardChooser();
                 return;
        }
    }


    /**
     * Both fields are final, so one runnable always dispatches the same call to the same listener.
     */
    public final int type;
    public final Listener listener;
}
