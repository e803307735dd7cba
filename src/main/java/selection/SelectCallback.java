/*
 * A runnable that scrolls an item chooser so the focused button comes into view, reading the
 * button from a holder each time it runs.
 */
package selection;

import app.screen.ItemChooser;
import com.badlogic.gdx.scenes.scene2d.Actor;
import util.Holder;

/** When an item button gets the focus (id 7): scrolls the chooser's list so it is in view. */
public final class SelectCallback implements Runnable {
    public final ItemChooser<?> chooser;
    public final Holder<? extends Actor> holder;
    public final int id;

    public SelectCallback(ItemChooser<?> chooser, Holder<? extends Actor> holder, int id) {
        this.chooser = chooser;
        this.holder = holder;
        this.id = id;
    }

    @Override
    public void run() {
        // The holder must be filled before the first run; the button's x and y are relative to its
        // own parent.
        Actor button = holder.get();
        chooser.scroller.scrollTo(button.getX(), button.getY(), button.getWidth(), button.getHeight());
    }
}
