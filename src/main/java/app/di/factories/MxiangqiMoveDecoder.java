package app.di.factories;

import app.rules.MoveRules;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceMove;

/** The Mystery Xiangqi move rules. */
public class MxiangqiMoveDecoder implements MoveRules<MxiangqiPieceMove> {
}
