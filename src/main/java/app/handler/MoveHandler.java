/*
 * Drives one side of a game. play accepts a move from the board and takeTurn schedules the
 * computer's, and both end in apply, which checks the side to move and legality, plays the move
 * with computeChanges and refreshes the view. A computer move runs as a libGDX Timer task after
 * AI_DELAY seconds, so chooseMove runs later, not inside takeTurn. All the game, view, settings
 * and timer references are shared with the other side's handler through Parameters.
 */
package app.handler;

import app.ai.AiController;
import app.event.EventBus;
import app.event.GameEvent;
import app.game.BaseGame;
import app.loop.GameScreen;
import com.badlogic.gdx.utils.Timer;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

/** Plays one side's moves on the game and refreshes the screen after each. */
public class MoveHandler<M extends PieceMove> implements Handler {
    /** Seconds between the screen's refresh and the computer's move, so the last move shows first. */
    public static final float AI_DELAY = 0.5f;

    public final BaseGame<?, ?, ?, M> game;
    public final GameScreen<?, ?, ?, M> view;
    public final EventBus<GameEvent> events;
    public final TwoPlayerBoardGameSettings settings;
    /**
     * Used only to delay the computer's move; each scheduled task runs once after AI_DELAY.
     */
    public final Timer timer;
    public final GameSide side;
    public final String gameMode;
    public final AiController aiController;

    public MoveHandler(BaseGame<?, ?, ?, M> game, GameScreen<?, ?, ?, M> view, EventBus<GameEvent> events,
            TwoPlayerBoardGameSettings settings, Timer timer, GameSide side, String gameMode,
            AiController aiController) {
        this.game = game;
        this.view = view;
        this.events = events;
        this.settings = settings;
        this.timer = timer;
        this.side = side;
        this.gameMode = gameMode;
        this.aiController = aiController;
    }

    @Override
    public boolean play(PieceMove move) {
        // Short-circuits: for a computer-controlled side apply is never reached and false is
        // returned, so board input cannot move for the computer.
        return !settings.isAI(side) && apply(move);
    }

    @Override
    public void takeTurn() {
        // These checks run only when scheduling; when the task fires, apply checks the turn and
        // legality again before playing.
        if (settings.isAI(side) && game.getState().getTurn() == side && !game.getStatus().isFinished()) {
            timer.scheduleTask(new Timer.Task() {
                @Override
                public void run() {
                    // The difficulty is read when the task fires, so a change made during the
                    // delay is used.
                    PieceMove move = aiController.chooseMove(game, settings.getDifficulty());
                    // A null move means the side has no legal move; the game is left untouched and
                    // the view is not refreshed.
                    if (move != null) {
                        apply(move);
                    }
                }
            }, AI_DELAY);
        }
    }

    private boolean apply(PieceMove move) {
        // The turn is checked first, so a move by the wrong side fails before legality is asked.
        if (game.getState().getTurn() != side || !game.isLegal(move)) {
            return false;
        }
        // The returned MoveChanges are not kept; refresh is called only after the game state has
        // changed.
        game.computeChanges(move);
        view.refresh();
        return true;
    }

    /** What every handler of a game shares. */
    public static class Parameters<M extends PieceMove> {
        public final BaseGame<?, ?, ?, M> game;
        public final GameScreen<?, ?, ?, M> view;
        public final EventBus<GameEvent> events;
        public final TwoPlayerBoardGameSettings settings;
        public final Timer timer;

        public Parameters(BaseGame<?, ?, ?, M> game, GameScreen<?, ?, ?, M> view, EventBus<GameEvent> events,
                TwoPlayerBoardGameSettings settings, Timer timer) {
            this.game = game;
            this.view = view;
            this.events = events;
            this.settings = settings;
            this.timer = timer;
        }
    }
}
