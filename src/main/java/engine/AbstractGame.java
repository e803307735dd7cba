/*
 * Base for board games, holding the piece-kind factory, the board and the list of played moves,
 * all supplied by the subclass constructor.
 */
package engine;

import app.grid.Board;
import app.grid.PieceLookup;
import app.model.PieceTypeFactory;
import app.model.PieceTypeRef;

import java.util.List;

/** Board, played moves and piece kinds shared by the board games. */
public abstract class AbstractGame<T extends PieceTypeRef, M> {
    public final PieceTypeFactory<T> pieceTypeFactory;
    public final Board<T> board;
    public final List<M> playedMoves;

    protected AbstractGame(PieceTypeFactory<T> pieceTypeFactory, Board<T> board, List<M> playedMoves) {
        this.pieceTypeFactory = pieceTypeFactory;
        this.board = board;
        this.playedMoves = playedMoves;
    }

    /**
     * Returns the board itself, so lookups see its live contents.
     */
    public PieceLookup lookup() {
        return board;
    }
}
