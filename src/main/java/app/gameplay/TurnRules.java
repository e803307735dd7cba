/*
 * Namespace for turn rules; its nested Options holds one immutable enabled flag.
 */
package app.gameplay;

/** Rules about turns. */
public class TurnRules {

    /** The turn-rule flag. */
    public static class Options {
        public final boolean enabled;

        public Options(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
