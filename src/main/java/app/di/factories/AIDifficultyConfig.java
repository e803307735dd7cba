/*
 * Maps each AI difficulty level to the engine's tuning numbers: randomness, search depth, time
 * limit and node cap. It keeps no state, and the component given to the constructor is not stored.
 */
package app.di.factories;

import app.ai.AiLevels;
import com.rensalix.serializable.settings.AIDifficulty;

/**
 * Stateless class holding ai configs for each difficulty.
 */

public class AIDifficultyConfig implements AiLevels {
    public AIDifficultyConfig(MxiangqiComponent component) {

    }

    @Override
    public int getRandomness(AIDifficulty it) {
        return AIDifficulty.get(it, 1000, 10, 4, 1, 0);
    }

    @Override
    public int getSearchDepth(AIDifficulty it) {
        return AIDifficulty.get(it, 1, 2, 3, 5, 7);
    }

    @Override
    public int getTimeLimit(AIDifficulty it) {
        return AIDifficulty.get(it, 99, 70, 50, 10, 0);
    }

    @Override
    public int getMaxNodes(AIDifficulty it) {
        // Only VERY_EASY gets 1000 nodes; every other level, and a null level too, falls through
        // to 14.
        if (it == AIDifficulty.VERY_EASY) {
            return 1000;
        }
        return 14;
    }
}
