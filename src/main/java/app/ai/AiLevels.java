/*
 * Maps each AIDifficulty to the four limits AiEngine passes to the search: depth, randomness, time
 * limit and node cap.
 */
package app.ai;

import com.rensalix.serializable.settings.AIDifficulty;

/** Search limits per AI difficulty. */
public interface AiLevels {
    int getSearchDepth(AIDifficulty difficulty);

    int getRandomness(AIDifficulty difficulty);

    int getTimeLimit(AIDifficulty difficulty);

    int getMaxNodes(AIDifficulty difficulty);
}
