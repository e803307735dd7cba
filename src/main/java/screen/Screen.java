/*
 * An immutable holder of one enabled flag.
 */
package screen;

/** A screen option. */
public class Screen {
    public final boolean enabled;

    public Screen(boolean enabled) {
        this.enabled = enabled;
    }
}
