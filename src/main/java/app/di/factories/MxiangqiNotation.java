/*
 * PieceNotation preset that always starts from a new PieceCharMap as its character mapping.
 */
package app.di.factories;

import app.notation.PieceNotation;

/** Mystery Xiangqi layout notation, over PieceCharMap. */
public class MxiangqiNotation extends PieceNotation {
    public MxiangqiNotation() {
        super(new PieceCharMap());
    }
}
