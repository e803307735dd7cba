/*
 * Mutable pair of horizontal and vertical anchors; both factories return a new all-LEADING spec,
 * so a caller may change one without touching another.
 */
package app.anchors;

import app.align.Anchor;

/** The anchors of an actor on both axes; the defaults are LEADING (bottom-left, y up). */
public class AnchorSpec {
    public Anchor horizontal = Anchor.LEADING;
    public Anchor vertical = Anchor.LEADING;

    public static AnchorSpec childDefault() {
        return new AnchorSpec();
    }

    public static AnchorSpec parentDefault() {
        return new AnchorSpec();
    }
}
