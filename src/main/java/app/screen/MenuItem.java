/*
 * A fixed label and action; MenuLayouts turns each one into a button that runs the action.
 */
package app.screen;

/** One entry of a menu: its text and what choosing it does. */
public class MenuItem {
    public final String label;
    public final Runnable action;

    public MenuItem(String label, Runnable action) {
        this.label = label;
        this.action = action;
    }
}
