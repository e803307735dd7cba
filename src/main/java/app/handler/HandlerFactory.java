/*
 * Builds the move handler for a side, given a game-mode string and the computer opponent.
 */
package app.handler;

import app.ai.AiController;
import com.rensalix.serializable.side.GameSide;

/** Makes the move handler of a side. */
public interface HandlerFactory {
    Handler createHandler(GameSide gameSide, String gameMode, AiController aiController);
}
