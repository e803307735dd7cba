/*
 * Names five difficulty levels numbered 1 to 5. get and getObject pick one of five caller-supplied
 * values by level, and getStarDescription renders the level as a run of stars.
 */
package com.rensalix.serializable.settings;

import com.google.common.base.Strings;

public enum AIDifficulty {
    VERY_EASY(1),
    EASY(2),
    MEDIUM(3),
    HARD(4),
    EXPERT(5),
    ;

    private final int difficultyLevel;

    AIDifficulty(int difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }

    /**
     * A null difficulty throws NullPointerException from the switch; the trailing return of expert
     * only satisfies the compiler since every constant has a case.
     */
    public static int get(AIDifficulty difficulty, int veryEasy, int easy, int medium, int hard, int expert) {
        switch (difficulty) {
            case VERY_EASY:
                return veryEasy;
            case EASY:
                return easy;
            case MEDIUM:
                return medium;
            case HARD:
                return hard;
            case EXPERT:
                return expert;
        }
        return expert;
    }

    /**
     * Same selection as get, for any object type.
     */
    public static <E> E getObject(AIDifficulty difficulty, E veryEasy, E easy, E medium, E hard, E expert) {
        switch (difficulty) {
            case VERY_EASY:
                return veryEasy;
            case EASY:
                return easy;
            case MEDIUM:
                return medium;
            case HARD:
                return hard;
            case EXPERT:
                return expert;
        }
        return expert;
    }

    public String getStarDescription() {
        // One star per level, so HARD gives four stars and VERY_EASY one.
        return Strings.repeat("★", difficultyLevel);
    }
}
