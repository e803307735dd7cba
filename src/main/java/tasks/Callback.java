/*
 * A Runnable that re-applies a SelectionSaver's current choice: run reads the saver's public
 * selected field and passes it straight back to applyValue.
 */
package tasks;

import app.screen.SelectionSaver;

/** When a new session is set (id 9): applies the saver's choice to it again. */
public final class Callback implements Runnable {
    public final SelectionSaver saver;
    public final int id;

    public Callback(SelectionSaver saver, int id) {
        this.saver = saver;
        this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        // Nothing is applied while no choice exists yet.
        if (saver.selected != null) {
            saver.applyValue(saver.selected);
        }
    }
}
