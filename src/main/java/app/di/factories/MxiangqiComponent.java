package app.di.factories;

import app.module.BaseGameComponent;
import app.screen.IconSet;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceMove;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;

/**
 * Dependencies to inject for game context.
 */
public class MxiangqiComponent extends BaseGameComponent<MxiangqiPieceType, MxiangqiPieceMove, MoveResult> {
    /**
     * The name is inserted into the file name: "Blue" gives "RedGeneralBlue.png". position passes
     * through unchanged.
     */
    public static IconSet.Icon createGeneralTile(String name, int position) {
        return new IconSet.Icon(name, position, "RedGeneral" + name + ".png");
    }
}
