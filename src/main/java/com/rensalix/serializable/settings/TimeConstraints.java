/*
 * Each constant stores its minute count, read back through getMinute.
 */
package com.rensalix.serializable.settings;

/**
 * Time options for a game, in minutes per side. NO_TIME means no limit.
 */
public enum TimeConstraints {
    NO_TIME(0),
    MINUTES_5(5),
    MINUTES_10(10),
    MINUTES_20(20),
    ;

    private final int minute;

    TimeConstraints(int minute) {
        this.minute = minute;
    }

    /**
     * Returns 0 for NO_TIME, so a caller must not treat 0 as a real limit.
     */
    public int getMinute() {
        return minute;
    }
}
