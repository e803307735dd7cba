/*
 * Abstract base that ties a game to its injector and state: the logger is fetched for the concrete
 * subclass, and status and legality queries go to gameState.
 */
package app.game;

import app.injection.Injector;
import app.injection.Logger;
import app.outcome.GameOutcome;
import app.state.GameState;
import com.rensalix.serializable.move.PieceMove;

/** Common part of the games: the injector, a logger, and the state's start, status and legality. */
public abstract class BaseGame<T, C, D, M> implements TypedGame<T, C, D, M> {
    public final Injector injector;
    public final Logger logger;
    public final GameState gameState;
    /** Starts a normal game. */
    public final Initializer initializer;

    protected BaseGame(Injector injector, GameState gameState) {
        this.injector = injector;
        this.gameState = gameState;
        // getClass gives the runtime subclass, so each game logs under its own class name.
        logger = injector.getLogger(getClass());
        // The method reference binds gameState now, so initialize later calls restart on this same
        // state object.
        initializer = gameState::restart;
    }

    public GameOutcome getStatus() {
        return gameState.getOutcome();
    }

    public boolean isLegal(PieceMove move) {
        return gameState.isValidMove(move);
    }

    public interface Initializer {
        void initialize();
    }
}
