/*
 * Exposes one move decoder as the move rules for every board dimension.
 */
package app.di.factories;

import app.rules.MoveRules;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.DimensionType;

public class RuleSetAdapter implements MoveRules.Source {
    public final MxiangqiMoveDecoder rules;

    public RuleSetAdapter(MxiangqiComponent mxiangqiComponent,
                          MxiangqiMoveDecoder rules) {
        this.rules = rules;
    }

    @Override
    public <DIM extends DimensionType, MOVE extends PieceMove> MoveRules<MOVE>
    forDimension(DIM dimension) {
        // The cast through the raw type lets the same object be returned for any MOVE type; a type
        // mismatch shows up only when the rules are used.
        return (MoveRules<MOVE>) (MoveRules) rules;
    }
}
