/*
 * Board moves between two cells, exposing both cells and the isOnboardMove flag.
 */
package com.rensalix.serializable.move;

import com.rensalix.serializable.tile.Cell;

/**
 * A move of a piece from one board cell to another.
 */
public interface ChessBasedPieceMove extends PieceMove {

    boolean isOnboardMove();

    Cell getFromCell();

    Cell getToCell();
}
