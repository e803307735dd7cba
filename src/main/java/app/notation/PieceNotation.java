/*
 * Holds the table from characters to piece kinds that a board layout notation is read with.
 */
package app.notation;

import app.model.PieceTypeRef;

import java.util.Map;

/** The symbols of a board layout notation; a symbol with no entry is an empty cell. */
public class PieceNotation {
    public final Map<Character, ? extends PieceTypeRef> pieceByChar;

    public PieceNotation(Map<Character, ? extends PieceTypeRef> pieceByChar) {
        this.pieceByChar = pieceByChar;
    }
}
