/*
 * Adapts the game state for move input: the current cell is the state's checked cell, moves are
 * built from two cells, and the board is never reversed.
 */
package app.di.factories;

import app.input.MoveInput;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceMove;
import com.rensalix.serializable.tile.Cell;

public class MxiangqiGameAdapter implements MoveInput {
    public final MxiangqiState state;

    public MxiangqiGameAdapter(MxiangqiState state) {
        this.state = state;
    }

    @Override
    public Cell getCurrentCell() {
        return state.getCheckedCell();
    }

    @Override
    public PieceMove createMove(Cell to, Cell from) {
        // Arguments go to MxiangqiPieceMove.of in to, from order, the same order as this method's
        // parameters.
        return MxiangqiPieceMove.of(to, from);
    }

    @Override
    public boolean isReversed() {
        return false;
    }
}
