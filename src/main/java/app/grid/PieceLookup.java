/*
 * Read interface for comparing board snapshots: copy freezes one, cells lists the coordinates, and
 * pieceId together with level show whether a piece moved or changed kind.
 */
package app.grid;

import app.model.PieceTypeRef;
import com.rensalix.serializable.tile.Coordinate;

/** Read-only view of the pieces by coordinate, as compared before and after a move. */
public interface PieceLookup {
    PieceLookup copy();

    Iterable<? extends Coordinate> cells();

    /** The id of the piece on the coordinate, -1 when empty. */
    int pieceId(Coordinate coordinate);

    /** The kind id of the piece on the coordinate; it changes when a piece changes kind. */
    int level(Coordinate coordinate);

    PieceTypeRef pieceAt(Coordinate coordinate);
}
