/*
 * The rules interface that moves pass through: isValidMove checks a move, applyMove plays it, and
 * undo and restart take the state back.
 */
package app.state;

import app.outcome.GameOutcome;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;

/** The rules-level state of a game: whose turn, moves, undo and outcome. */
public interface GameState {
    GameSide getTurn();

    boolean isValidMove(PieceMove move);

    void applyMove(PieceMove move);

    boolean canUndo();

    boolean undo();

    GameOutcome getOutcome();

    void restart();
}
