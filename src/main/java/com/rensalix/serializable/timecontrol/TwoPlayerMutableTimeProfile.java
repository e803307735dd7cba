/*
 * Holds each side's remaining seconds or a no-limit flag; instances come only from the two
 * factories, and their fields are final once built.
 */
package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/**
 * The time left for each side, in seconds, or no limit at all.
 */
public class TwoPlayerMutableTimeProfile {

    private final boolean noTimeLimit;
    private final int firstSeconds;
    private final int secondSeconds;

    private TwoPlayerMutableTimeProfile(boolean noTimeLimit, int firstSeconds, int secondSeconds) {
        this.noTimeLimit = noTimeLimit;
        this.firstSeconds = firstSeconds;
        this.secondSeconds = secondSeconds;
    }

    public static TwoPlayerMutableTimeProfile create(int firstSeconds, int secondSeconds) {
        return new TwoPlayerMutableTimeProfile(false, firstSeconds, secondSeconds);
    }

    public static TwoPlayerMutableTimeProfile createNoTimeLimit() {
        // Stores zero seconds for both sides, so check isNoTimeLimit before reading getSeconds.
        return new TwoPlayerMutableTimeProfile(true, 0, 0);
    }

    public boolean isNoTimeLimit() {
        return noTimeLimit;
    }

    public int getSeconds(GameSide side) {
        // Any side other than FIRST, null included, reads secondSeconds; e.g. create(300, 240)
        // gives SECOND 240.
        return side == GameSide.FIRST ? firstSeconds : secondSeconds;
    }
}
