/*
 * Computes where a child of given length sits inside a parent on one axis; start, end and center
 * first find the child's leading edge measured from the parent's start, and anchored then converts
 * it to the frame set by both anchors.
 */
package app.align;

/**
 * Places a child length inside a parent length on one axis. Results are shifted by the parent's
 * anchor (back) and the child's anchor (forward); LEADING anchors leave them unchanged.
 */
public class Range {
    public final float childLength;
    public final Anchor childAnchor;
    public final float parentLength;
    public final Anchor parentAnchor;

    public Range(float childLength, Anchor childAnchor, float parentLength, Anchor parentAnchor) {
        this.childLength = childLength;
        this.childAnchor = childAnchor;
        this.parentLength = parentLength;
        this.parentAnchor = parentAnchor;
    }

    private float anchored(float position) {
        // Subtracts the parent's anchor point and adds the child's; with parent 100 MID, child 20
        // MID and position 40, this gives 40 - 50 + 10 = 0, a centered child relative to the
        // parent's middle.
        return position - parentLength * parentAnchor.fraction + childLength * childAnchor.fraction;
    }

    /** Offset from the parent's start. */
    public float start(float offset) {
        return anchored(offset);
    }

    /** Offset from the parent's end: the child's far side sits offset before it. */
    public float end(float offset) {
        // With parent 100, child 20, offset 5 and both anchors LEADING: 100 - 20 - 5 = 75.
        return anchored(parentLength - childLength - offset);
    }

    public float center() {
        // With parent 100 and child 20 the leading edge is (100 - 20) / 2 = 40.
        return anchored((parentLength - childLength) / 2f);
    }

    public float centerPlus(float delta) {
        return center() + delta;
    }
}
