/*
 * Builds move handlers that all share the game, view, event, settings and timer objects held in
 * the stored parameters.
 */
package app.di.factories;

import app.ai.AiController;
import app.handler.Handler;
import app.handler.HandlerFactory;
import app.handler.MoveHandler;
import com.rensalix.serializable.side.GameSide;

/**
 * Creates {@link MoveHandler} instances from shared parameters.
 */

public final class MoveHandlerFactory implements HandlerFactory {
    public final MoveHandler.Parameters parameters;

    @Override
    public final Handler createHandler(GameSide gameSide, String gameMode, AiController aiController) {
        // Each call makes a new MoveHandler; only the side, game mode and AI controller differ
        // between handlers from the same factory.
        return new MoveHandler<>(parameters.game, parameters.view, parameters.events, parameters.settings,
                parameters.timer, gameSide, gameMode, aiController);
    }

    public MoveHandlerFactory(MoveHandler.Parameters parameters) {
        this.parameters = parameters;
    }
}
