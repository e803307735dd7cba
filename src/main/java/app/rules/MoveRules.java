package app.rules;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.DimensionType;

/** The move rules of a game with moves M. */
public interface MoveRules<M> {
    /** Gives the rules for a board shape. */
    interface Source {
        <DIM extends DimensionType, MOVE extends PieceMove> MoveRules<MOVE> forDimension(DIM dimension);
    }
}
