/*
 * The contract focusable widgets implement: expose their selection state and toggle focus.
 */
package app.widget;

/** A widget that keyboard or pad navigation can focus. */
public interface Selectable {
    SelectionState getState();

    void select();

    void deselect();
}
