/*
 * A public mutable flag that is false until set; isSwapped only reads it.
 */
package app.session;

/** Whether the sides are swapped on screen: then FIRST shows in the left score panel. */
public class SideSwapper {
    public boolean swapped;

    public boolean isSwapped() {
        return swapped;
    }
}
