/*
 * Gives a float drawing scale for a piece kind.
 */
package app.board;

import app.model.PieceTypeRef;

/** Drawing scale of each piece kind. */
public interface PieceScale {
    float getScale(PieceTypeRef pieceType);
}
