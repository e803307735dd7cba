/*
 * Mxiangqi board state contract: a copy operation, a check flag and a per-side piece count on top
 * of BoardGameState.
 */
package app.di.factories;

import app.state.BoardGameState;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceMove;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;
import com.rensalix.serializable.side.GameSide;

public interface MxiangqiState extends BoardGameState<MxiangqiPieceType, MxiangqiPieceMove> {
    MxiangqiState copy();

    boolean isChecked();

    int countPieces(GameSide side);
}
