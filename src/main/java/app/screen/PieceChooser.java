/*
 * Wraps one option list of chooser items and does nothing else with it.
 */
package app.screen;

/** The choices behind the theme chooser's left-row button, shown only when there are several. */
public class PieceChooser {
    public final OptionList<ChooserItem> choices;

    public PieceChooser(OptionList<ChooserItem> choices) {
        this.choices = choices;
    }
}
