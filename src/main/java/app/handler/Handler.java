package app.handler;

import com.rensalix.serializable.move.PieceMove;

/** Plays the moves of one side: the ones the board hands it, or the computer's. */
public interface Handler {
    /** Plays the board's move if its side is to move, is not the computer, and the move is legal. */
    boolean play(PieceMove move);

    /** Starts the computer's move if its side is the computer and is to move. */
    void takeTurn();
}
