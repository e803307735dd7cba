/*
 * Reads a piece's side by casting it to MxiangqiPieceType; any other PieceTypeRef implementation
 * throws ClassCastException.
 */
package app.di.factories;

import app.model.PieceTypeFactory;
import app.model.PieceTypeRef;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;
import com.rensalix.serializable.side.GameSide;

public class PieceSideResolver implements PieceTypeFactory {
    @Override
    public GameSide resolveSide(PieceTypeRef pieceType) {
        return ((MxiangqiPieceType) pieceType).getSide();
    }
}
