package app.ai;

import app.game.Game;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;

/** The computer opponent, asked by the move handler on the computer's turn. */
public interface AiController {
    /**
     * The move the computer plays for the side to move in game, at the given difficulty; null when
     * that side has no legal move. The game itself is left unchanged.
     */
    PieceMove chooseMove(Game game, AIDifficulty difficulty);
}
