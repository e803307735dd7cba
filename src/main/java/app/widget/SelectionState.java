/*
 * Mutable, public navigation data for one widget: the selected flag, tab-order lists and
 * per-direction neighbour lists, all set directly by whoever wires the widgets.
 */
package app.widget;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import navigation.Navigation.Direction;

/** The focus flag of a selectable and its neighbours for navigation. */
public class SelectionState {
    public boolean selected;
    /** Tab order: the widgets after and before this one. */
    public List<Selectable> next;
    public List<Selectable> previous;
    /** The widgets reached by moving in each direction; null or absent means none. */
    public final Map<Direction, List<Selectable>> neighbors = new EnumMap<>(Direction.class);

    /**
     * Replaces any earlier list for that direction; passing null stores null, which reads as no
     * neighbour.
     */
    public void setNeighbor(Direction direction, List<Selectable> selectables) {
        neighbors.put(direction, selectables);
    }
}
