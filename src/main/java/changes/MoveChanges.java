/*
 * A read-only view of what one move did on the board: moved, added, removed, captured and promoted
 * pieces, plus any new piece kinds.
 */
package changes;

import com.rensalix.serializable.tile.Cell;
import placement.PiecePlacement;

import java.util.List;

/** The board changes of one move, for animation. */
public interface MoveChanges<T> {
    Cell cell();

    List<PiecePlacement<T, Cell>> movedPieces();

    Integer capturedPieceIndex();

    boolean hasCapturedPiece();

    boolean hasPromotedPiece();

    PiecePlacement<T, Cell> promotedPiece();

    List<PiecePlacement<T, Cell>> addedPieces();

    List<PiecePlacement<T, Cell>> removedPieces();

    List<T> newPieceTypes();
}
