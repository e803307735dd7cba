/*
 * Connects a Runnable to a scene2d click: ClickListener decides what counts as a click, and then
 * the action runs with no event data.
 */
package app.input;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/** Runs its action on each click. */
public class RunOnClickListener extends ClickListener {
    public final Runnable action;

    public RunOnClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        action.run();
    }
}
