/*
 * A consumer that refreshes an item chooser's labels whenever it is called.
 */
package handlers;

import app.screen.ItemChooser;

import java.util.function.Consumer;

/** On PURCHASES_CHANGED (id 8): shows the chooser's new balance and owned/buy texts. */
public final class RefreshCallback implements Consumer<Object> {
    public final ItemChooser<?> chooser;
    public final int id;

    public RefreshCallback(ItemChooser<?> chooser, int id) {
        this.chooser = chooser;
        this.id = id;
    }

    @Override
    public void accept(Object event) {
        // The event itself is not read; every call triggers a full label refresh.
        chooser.refreshLabels();
    }
}
