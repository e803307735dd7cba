/*
 * Two immutable flag holders of the same shape. As distinct classes, one cannot be passed where
 * the other is asked for.
 */
package app.screen;

/** On/off switches of the screens, each its own binding type. */
public class ScreenToggles {

    /** The first screen switch. */
    public static class PrimaryToggle {
        public final boolean enabled;

        public PrimaryToggle(boolean enabled) {
            this.enabled = enabled;
        }
    }

    /** The second screen switch. */
    public static class SecondaryToggle {
        public final boolean enabled;

        public SecondaryToggle(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
