/*
 * Checks that AIDifficulty picks one of five per-level arguments by its rank and draws one star
 * per rank.
 */
package com.rensalix.serializable.settings;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class AIDifficultyTest {

    @Test
    void picksByLevelAndShowsOneStarPerLevel() {
        // MEDIUM is the third of five levels, so it picks the third argument, 3. EXPERT picks the
        // fifth and VERY_EASY the first.
        assertEquals(3, AIDifficulty.get(AIDifficulty.MEDIUM, 1, 2, 3, 4, 5));
        assertEquals("e", AIDifficulty.getObject(AIDifficulty.EXPERT, "a", "b", "c", "d", "e"));
        assertEquals("a", AIDifficulty.getObject(AIDifficulty.VERY_EASY, "a", "b", "c", "d", "e"));
        assertEquals("★", AIDifficulty.VERY_EASY.getStarDescription());
        // HARD is the fourth level, so it shows four stars.
        assertEquals("★★★★", AIDifficulty.HARD.getStarDescription());
    }
}
