/*
 * Groups the piece-layout types; its nested Scale is an immutable pair of x and y factors.
 */
package app.board;

/** How pieces are laid out on the board. */
public class PieceLayout {

    /** The x and y scale of a piece. */
    public static class Scale {
        public final float x;
        public final float y;

        public Scale(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }
}
