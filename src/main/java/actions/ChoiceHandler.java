/*
 * Runnable for an item button: each run builds a fresh SelectItemTask from the chooser, the
 * option, the option's own index and the holder, and runs it at once on the calling thread.
 */
package actions;

import app.screen.ChooserItem;
import app.screen.ItemChooser;
import app.screen.SelectItemTask;
import util.Holder;

/** The item button's action (id 1): buys or selects the option for its price. */
public final class ChoiceHandler implements Runnable {
    public final ItemChooser chooser;
    public final Holder holder;
    public final ChooserItem option;
    public final int id;

    public ChoiceHandler(ItemChooser chooser, Holder holder, ChooserItem option, int id) {
        this.chooser = chooser;
        this.holder = holder;
        this.option = option;
        this.id = id;
    }

    @Override
    public void run() {
        // The index comes from the option itself, so the task always acts on the option this
        // handler was built with.
        new SelectItemTask(chooser, option, option.getIndex(), holder).run();
    }
}
