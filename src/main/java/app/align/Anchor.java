/*
 * Each anchor holds the fraction of a length at which it sits: 0 at the start, 0.5 in the middle,
 * 1 at the end.
 */
package app.align;

/** The point of a length that a placement refers to: its start, middle or end. */
public enum Anchor {
    LEADING(0f),
    MID(0.5f),
    TRAILING(1f);

    public final float fraction;

    Anchor(float fraction) {
        this.fraction = fraction;
    }
}
