/*
 * An immutable float size pair with identity equality.
 */
package geometry;

/** The size of a widget or actor: x is the width, y the height. */
public class Bounds {
    public final float x;
    public final float y;

    public Bounds(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
