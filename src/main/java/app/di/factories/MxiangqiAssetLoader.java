/*
 * Fixes PieceAssetLoader to Mxiangqi piece types and forwards all five dependencies unchanged: a
 * holder for the board model, the injector, the game event bus, cell positions and the asset
 * manager. ProviderSwitch with id 0 constructs it.
 */
package app.di.factories;

import app.board.BoardModel;
import app.injection.Injector;
import app.event.EventBus;
import app.event.GameEvent;
import util.Holder;
import app.loading.PieceAssetLoader;
import app.play.CellPositions;
import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public class MxiangqiAssetLoader extends PieceAssetLoader<MxiangqiPieceType> {

    public MxiangqiAssetLoader(
            Holder<BoardModel<MxiangqiPieceType, Cell, Dimension>> boardProvider,
            Injector injector, EventBus<GameEvent> eventBus,
            CellPositions<Cell> positions, AssetManager assetManager) {
        super(boardProvider, injector, eventBus, positions, assetManager);
    }
}
