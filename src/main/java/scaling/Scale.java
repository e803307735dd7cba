/*
 * An immutable single float factor.
 */
package scaling;

/** A scale on one axis. */
public class Scale {
    public final float value;

    public Scale(float value) {
        this.value = value;
    }
}
