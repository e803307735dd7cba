/*
 * Minimal writable board: it reports its dimension, wipes all pieces, and places a piece kind on a
 * cell.
 */
package app.grid;

import app.model.PieceTypeRef;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/** A writable cell-to-piece view that a board initializer fills. */
public interface BoardReader<T> {
    Dimension getDimension();

    void clear();

    void put(Cell cell, PieceTypeRef pieceType);
}
