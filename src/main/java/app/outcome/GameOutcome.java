/*
 * An immutable game result. ONGOING is one shared unfinished value with no winner, and win(side)
 * builds a finished one.
 */
package app.outcome;

import com.rensalix.serializable.side.GameSide;

/** Whether a game is over and who won; a finished game with no winner is a draw. */
public final class GameOutcome {
    /**
     * Shared by every unfinished game, but a reference check against it misses unfinished outcomes
     * built directly with the constructor.
     */
    public static final GameOutcome ONGOING = new GameOutcome(false, null);

    public final boolean finished;
    public final GameSide winner;

    public GameOutcome(boolean finished, GameSide winner) {
        this.finished = finished;
        this.winner = winner;
    }

    public static GameOutcome win(GameSide winner) {
        return new GameOutcome(true, winner);
    }

    public boolean isFinished() {
        return finished;
    }
}
