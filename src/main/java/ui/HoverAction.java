/*
 * Keeps a LabelFactory and an int id in public final fields; run has an empty body, so calling it
 * has no effect.
 */
package ui;

import app.ui.LabelFactory;

/** Runs when the pointer enters an item button (id 3). The program gives no hover feedback. */
public final class HoverAction implements Runnable {
    public final LabelFactory uiFactory;
    public final int id;

    public HoverAction(LabelFactory uiFactory, int id) {
        this.uiFactory = uiFactory;
        this.id = id;
    }

    @Override
    public void run() {
    }
}
