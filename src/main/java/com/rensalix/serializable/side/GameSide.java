/*
 * The two sides; opponent maps each to the other, so applying it twice returns the starting side.
 */
package com.rensalix.serializable.side;

/**
 * The two sides. FIRST is red and moves first.
 */
public enum GameSide {
    FIRST,
    SECOND,
    ;

    public GameSide opponent() {
        return this == FIRST ? SECOND : FIRST;
    }
}
