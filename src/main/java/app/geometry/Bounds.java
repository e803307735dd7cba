/*
 * Immutable pair of float width and height, stored without checks.
 */
package app.geometry;

/** A width by height area, such as the space a screen is laid out in. */
public class Bounds {
    public final float width;
    public final float height;

    public Bounds(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
