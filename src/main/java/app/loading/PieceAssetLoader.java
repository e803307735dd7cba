/*
 * Carries the board holder, event bus, cell positions and asset manager used to show pieces, and
 * loads textures by name through that shared manager. The game screen takes the manager from here
 * for its background and selectors, and stores this loader in the scene. The root Game later loads
 * board textures through the same load().
 */
package app.loading;

import app.assets.AssetLoader;
import app.board.BoardModel;
import app.event.EventBus;
import app.event.GameEvent;
import app.injection.Injector;
import app.play.CellPositions;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import util.Holder;

/** Loads the textures of the pieces of type PT on the board; holds what it needs for that. */
public class PieceAssetLoader<PT> {
    public final Holder<BoardModel<PT, Cell, Dimension>> board;
    public final Injector injector;
    public final EventBus<GameEvent> events;
    public final CellPositions<Cell> positions;
    public final AssetManager assetManager;

    public PieceAssetLoader(Holder<BoardModel<PT, Cell, Dimension>> board, Injector injector,
            EventBus<GameEvent> events, CellPositions<Cell> positions, AssetManager assetManager) {
        this.board = board;
        this.injector = injector;
        this.events = events;
        this.positions = positions;
        this.assetManager = assetManager;
    }

    /** The texture of the named piece image, loaded now if it is not loaded yet. */
    public Texture load(String imageName) {
        // A new Logger tagged PieceAssetLoader is made on each call for AssetLoader to report
        // through; the texture comes from the shared manager, so repeated names reuse what it
        // already holds.
        return AssetLoader.load(injector.getLogger(PieceAssetLoader.class), assetManager, imageName, Texture.class);
    }
}
