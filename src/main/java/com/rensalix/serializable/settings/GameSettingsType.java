/*
 * The three game modes: one player, two players, or network.
 */
package com.rensalix.serializable.settings;

/**
 * The game mode.
 */
public enum GameSettingsType {
    ONE_PLAYER,
    TWO_PLAYER,
    NETWORK,
}
