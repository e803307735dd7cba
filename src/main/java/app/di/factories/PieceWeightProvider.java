/*
 * Stateless piece scale, meant to be used through the shared INSTANCE.
 */
package app.di.factories;

import app.board.PieceScale;
import app.model.PieceTypeRef;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;

/**
 * Gives every Mxiangqi piece the same scale.
 */

public final class PieceWeightProvider implements PieceScale {
    public static final PieceWeightProvider INSTANCE = new PieceWeightProvider();

    @Override
    public final float getScale(PieceTypeRef pieceRef) {
        // The cast still runs, so a piece reference of another type throws ClassCastException
        // instead of getting 1.0.
        MxiangqiPieceType pieceType = (MxiangqiPieceType) pieceRef;
        return 1.0F;
    }
}
