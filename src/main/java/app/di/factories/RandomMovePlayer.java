/*
 * Drives a repeatable demo of random play. Each setScreen call advances a six-step cycle that
 * reseeds and restarts, plays 40, 40 and then 60 random legal moves, then pauses and later resumes
 * on the start view. Moves go straight to the shared game through computeChanges, and the screen
 * is refreshed once per batch.
 */
package app.di.factories;

import app.injection.GameCallbacks;
import app.loop.GameScreen;
import com.google.auto.factory.AutoFactory;
import com.google.auto.factory.Provided;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceMove;

import java.util.List;
import java.util.Random;
import random.RandomPicker;

@AutoFactory
public class RandomMovePlayer implements GameCallbacks {
    /**
     * A fixed seed, so the same sequence of picks repeats from run to run.
     */
    public final Random random = new Random(173593L);
    public int step = 0;
    public final MxiangqiGame game;
    public final boolean autoPlay;

    public RandomMovePlayer(@Provided MxiangqiGame game, boolean autoPlay) {
        this.game = game;
        this.autoPlay = autoPlay;
    }

    // Runs the next step of a scripted sequence on each call.
    @Override
    public void setScreen(GameScreen<?, ?, ?, ?> currentScreen) {
        if (step == 0) {
            // Both generators are reseeded so every cycle begins its random choices from the same
            // seeds.
            random.setSeed(173593L);
            RandomPicker.RANDOM.setSeed(173593L);
            currentScreen.restart();
        } else if (step == 1) {
            playRandomMoves(currentScreen, 40);
        } else if (step == 2) {
            playRandomMoves(currentScreen, 40);
        } else if (step == 3) {
            playRandomMoves(currentScreen, 60);
        } else if (step == 4) {
            currentScreen.pause();
        } else if (step == 5) {
            currentScreen.show(currentScreen.startView);
            currentScreen.resume();
        }
        // After step 5 the counter returns to 0, so the next call restarts the game.
        step = (step + 1) % 6;
    }

    @Override
    public boolean isPaused() {
        return autoPlay;
    }

    public final void playRandomMoves(GameScreen<?, ?, ?, ?> currentScreen, int num) {
        for (int i = 0; i < num; i++) {
            // Once the game is finished the remaining iterations do nothing, but the loop still
            // counts up to num.
            if (!game.getStatus().isFinished()) {
                List<MxiangqiPieceMove> moves = game.state.getLegalMoves();
                // Needs at least one legal move while the game is unfinished, because
                // Random.nextInt throws on a bound of 0.
                MxiangqiPieceMove move = moves.get(random.nextInt(moves.size()));
                MxiangqiGame game = this.game;
                if (game.isLegal(move)) {
                    // The returned diff is discarded; only the change to the state matters, and
                    // the view catches up at refresh.
                    game.computeChanges(move);
                }
            }
        }
        currentScreen.refresh();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
