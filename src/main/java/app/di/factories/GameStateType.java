/*
 * Subclassing Guava's TypeToken lets the generic type TwoPlayerBoardGameState of Cell, Dimension
 * and MxiangqiPieceMove be read at runtime despite erasure.
 */
package app.di.factories;

import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public class GameStateType extends com.google.common.reflect.TypeToken<TwoPlayerBoardGameState<Cell, Dimension, MxiangqiPieceMove>> {
    public GameStateType(MxiangqiModule component) {
    }
}
