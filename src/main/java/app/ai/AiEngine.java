/*
 * Computer opponent that hands each move request to a search strategy: chooseMove passes the
 * game's state, together with depth, randomness, time and node limits looked up in AiLevels for
 * the difficulty, to options.search.
 */
package app.ai;

import app.di.factories.XiangqiGame;
import app.game.Game;
import app.search.DefaultSearch;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;

/** The computer opponent: runs the options' search within the limits of the difficulty. */
public class AiEngine implements AiController {
    /**
     * The wildcard lets any DefaultSearch subtype serve as the strategy.
     */
    public final Options<? extends DefaultSearch> options;
    public final AiLevels levels;

    public AiEngine(Options<? extends DefaultSearch> options, AiLevels levels) {
        this.options = options;
        this.levels = levels;
    }

    @Override
    public PieceMove chooseMove(Game game, AIDifficulty difficulty) {
        // The cast throws ClassCastException when the state is not an XiangqiGame; the search
        // result is returned unchanged, null included.
        return options.search.search((XiangqiGame) game.getState(), levels.getSearchDepth(difficulty),
                levels.getRandomness(difficulty), levels.getTimeLimit(difficulty), levels.getMaxNodes(difficulty));
    }

    /** Engine options: the search strategy. */
    public static final class Options<S> {
        public final S search;

        public Options(S search) {
            this.search = search;
        }
    }
}
