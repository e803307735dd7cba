/*
 * Groups the game's option types; BooleanOption carries one fixed on/off value.
 */
package app.options;

/** Options of the game, each its own binding type. */
public class OptionSet {

    /** An on/off option. */
    public static class BooleanOption {
        public final boolean enabled;

        public BooleanOption(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
