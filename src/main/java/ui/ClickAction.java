/*
 * A Runnable that carries a LabelFactory and an int id in public final fields; run has an empty
 * body, so invoking it changes no state.
 */
package ui;

import app.ui.LabelFactory;

/**
 * Runs when an item button is clicked (id 2). The feedback it gave comes from the button itself
 * here (its ClickEvent), so it does nothing more.
 */
public final class ClickAction implements Runnable {
    public final LabelFactory uiFactory;
    public final int id;

    public ClickAction(LabelFactory uiFactory, int id) {
        this.uiFactory = uiFactory;
        this.id = id;
    }

    @Override
    public void run() {
    }
}
