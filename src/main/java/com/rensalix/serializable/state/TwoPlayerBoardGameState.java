package com.rensalix.serializable.state;

/**
 * The saved state of a two-player board game with cells C, board shape D and moves M.
 */
public class TwoPlayerBoardGameState<C, D, M> {
}
