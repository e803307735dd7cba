/*
 * Runnable that tries to buy an item and, on success, announces and applies it. Only when
 * lookup.tryPurchase returns true does it post a SelectEvent, call the chooser's onSelect and set
 * the button text from the new ownership state. Otherwise lookup.onPurchaseFailed runs and nothing
 * else changes.
 */
package app.screen;

import app.event.SelectEvent;
import util.Holder;
import app.widget.Button;

public final class SelectItemTask implements Runnable {
    public SelectItemTask(ItemChooser chooser, ChooserItem item, int index, Holder holder) {
        this.chooser = chooser;
        this.item = item;
        this.index = index;
        this.holder = holder;
    }

    @Override
    public final void run()
    {
        if (chooser.lookup.tryPurchase(item.getId(), index)) {
            chooser.eventSink.post(new SelectEvent(item.getId(), index));

            chooser.onSelect(item);

            ((Button) holder.get()).setText(chooser.labelFor(item));
        } else {
            chooser.lookup.onPurchaseFailed();
        }
    }

    public final ItemChooser chooser;
    public final ChooserItem item;
    public final int index;
    public final Holder holder;
}
