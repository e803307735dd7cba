/*
 * Gives a move a mutable int score that move ordering reads and writes.
 */
package app.ai;

/**
 * A move with a score slot, used to order moves in the AI search.
 */
public interface ValuedPieceMove {

    int getValue();

    void setValue(int value);
}
