/*
 * Subclasses override the empty layoutChildren hook; sizeChanged calls it before any listener, so
 * listeners always see children already placed for the new size.
 */
package app.widget;

import com.badlogic.gdx.scenes.scene2d.Group;

import geometry.Bounds;

import java.util.ArrayList;
import java.util.List;

/** A group that lays out its children whenever its size changes, then runs its listeners. */
public class BaseWidget extends Group {

    /** Run after layoutChildren() on every size change. */
    public final List<Runnable> listeners = new ArrayList<>();

    public void layoutChildren() {
    }

    /** This widget's size: x is the width, y the height. */
    public Bounds bounds() {
        return new Bounds(getWidth(), getHeight());
    }

    @Override
    protected void sizeChanged() {
        super.sizeChanged();
        layoutChildren();
        // Iterates a copy, so a listener may add or remove listeners during the loop without a
        // ConcurrentModificationException.
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
