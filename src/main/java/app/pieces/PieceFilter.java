/*
 * Decides which piece kinds a caller accepts.
 */
package app.pieces;

import app.model.PieceTypeRef;

public interface PieceFilter {
    boolean isAcceptable(PieceTypeRef pieceType);
}
