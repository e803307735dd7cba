/*
 * Extends GameState with board-level queries and setup. M is the move type that getLegalMoves
 * returns, while moveForPiece and applyMove use the shared PieceMove type.
 */
package app.state;

import app.grid.PieceLookup;
import app.model.PieceTypeRef;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

/** A game state on a board of pieces of kind T, played with moves M. */
public interface BoardGameState<T, M> extends GameState {
    List<M> getLegalMoves();

    /** The cell of the general in check, null when the side to move is not in check. */
    Cell getCheckedCell();

    PieceMove moveForPiece(PieceTypeRef pieceType);

    PieceLookup lookup();

    /** Lays out the current challenge position instead of the start position. */
    void openChallenge();
}
