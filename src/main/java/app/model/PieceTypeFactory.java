/*
 * Maps a piece kind, given by its reference, to the side that owns it.
 */
package app.model;

import com.rensalix.serializable.side.GameSide;

/** Tells the side of a piece kind. */
public interface PieceTypeFactory<T> {
    GameSide resolveSide(PieceTypeRef pieceType);
}
