package jc;

/**
 * Who controls a side.
 */
public enum PlayerKind {
    HUMAN,
    NETWORK,
    COMPUTER,
}
