/*
 * Both factories return a fresh SizeSpec, with no difference between them.
 */
package layout;

import app.anchors.AnchorSpec;

/** The widgets' name for AnchorSpec. */
public class SizeSpec extends AnchorSpec {
    public static SizeSpec forChild() {
        return new SizeSpec();
    }

    public static SizeSpec forParent() {
        return new SizeSpec();
    }
}
