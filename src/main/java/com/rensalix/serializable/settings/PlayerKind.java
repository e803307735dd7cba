/*
 * Three controller kinds: a local human, a remote player, the computer.
 */
package com.rensalix.serializable.settings;

/**
 * Who controls a side.
 */
public enum PlayerKind {
    HUMAN,
    NETWORK,
    COMPUTER,
}
