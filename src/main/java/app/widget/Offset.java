/*
 * An immutable x, y float pair with identity equality.
 */
package app.widget;

/** A position in a widget. */
public class Offset {
    public final float x;
    public final float y;

    public Offset(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
