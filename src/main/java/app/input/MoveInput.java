/*
 * Supplies the cell to mark, builds a move from two cells and reports whether the view is
 * reversed.
 */
package app.input;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

/** Turns tapped cells into moves. */
public interface MoveInput {
    /**
     * The game screen marks this cell as selected alongside the user's own selection.
     */
    Cell getCurrentCell();

    /** The first cell is the move's from-cell, the second its to-cell. */
    PieceMove createMove(Cell from, Cell to);

    boolean isReversed();
}
