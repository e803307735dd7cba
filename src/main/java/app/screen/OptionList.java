/*
 * Wraps a list of chooser items; the stores hand its options to OptionStore.
 */
package app.screen;

import java.util.List;

/** The options a chooser lists. */
public class OptionList<T extends ChooserItem> {
    public final List<T> options;

    public OptionList(List<T> options) {
        this.options = options;
    }
}
