/*
 * Draws a board as one widget: a background image of the board texture and a touch-disabled group
 * of piece images, one per occupied cell. Subclasses supply the piece kinds, image names and board
 * loading; refreshPieces rebuilds the images from the Board's levels, and layoutChildren maps
 * cells to rectangles. pieceAssets must be set before the first refresh.
 */
package app.scene;

import app.event.EventBus;
import app.event.GameEvent;
import app.grid.Board;
import app.loading.PieceAssetLoader;
import app.ui.ImageUtil;
import app.widget.BaseWidget;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

/**
 * The board texture with one image per piece on its cell; the image is named by its file. Row 0
 * is at the bottom. Every child (and piece) whose user object is a Cell fills that cell, pieces
 * inset so that what lies under them shows round the edge.
 */
public abstract class BoardScene extends BaseWidget {
    public static final String BOARD_IMAGE = "xiangqiBoard.png";
    public static final float PIECE_SIZE = 0.8f;

    public final EventBus<GameEvent> eventBus;
    public final Board board;
    public final Image background = new Image();
    public final Group pieces = new Group();
    /** Where the textures come from; set before the first refreshPieces. */
    public PieceAssetLoader<?> pieceAssets;

    /**
     * Pieces ignore touches so input goes through to whatever lies beneath them. The background is
     * added first, so it draws under every later child.
     */
    protected BoardScene(EventBus<GameEvent> eventBus, Board board) {
        this.eventBus = eventBus;
        this.board = board;
        pieces.setTouchable(Touchable.disabled);
        addActor(background);
    }

    public abstract int getPieceTypeCount();

    public abstract List<Integer> getPieceIdsForSide(GameSide gameSide);

    /** The image file of the piece kind with this id. */
    public abstract String getPieceImageName(int id);

    public abstract void loadBoard();

    public abstract int getPlayerCount();

    /** Makes the piece images anew from the board, on top of every other child. */
    public void refreshPieces() {
        // The board texture is loaded only while the background has no drawable. A null
        // pieceAssets makes this method throw NullPointerException, since every piece image is
        // loaded through it too.
        if (background.getDrawable() == null) {
            ImageUtil.updateImage(background, pieceAssets.load(BOARD_IMAGE));
        }
        pieces.clearChildren();
        for (Cell cell : board.dimension) {
            // The level gives the piece kind id on the cell; -1 means the cell is empty and gets
            // no image.
            int kind = board.level(cell);
            if (kind != -1) {
                String name = getPieceImageName(kind);
                Image image = new Image(pieceAssets.load(name));
                image.setName(name);
                // layoutChildren finds each image's cell through this user object.
                image.setUserObject(cell);
                pieces.addActor(image);
            }
        }
        addActor(pieces);
        layoutChildren();
    }

    @Override
    public void layoutChildren() {
        // The background fills the whole widget; place skips it because it has no Cell user
        // object, and it also skips the pieces group itself.
        background.setSize(getWidth(), getHeight());
        for (Actor actor : getChildren()) {
            place(actor, 1);
        }
        for (Actor actor : pieces.getChildren()) {
            place(actor, PIECE_SIZE);
        }
    }

    private void place(Actor actor, float scale) {
        if (actor.getUserObject() instanceof Cell) {
            Cell cell = (Cell) actor.getUserObject();
            float width = getWidth() / board.dimension.getNumberOfColumns();
            float height = getHeight() / board.dimension.getNumberOfRows();
            // The actor's cell is inset by (1 - scale) / 2 on each side. Example: a 900x1000
            // widget with 9 columns and 10 rows has 100x100 cells, so a piece at column 2, row 3
            // with scale 0.8 gets x 210, y 310 and size 80x80.
            actor.setBounds((cell.getColumn() + (1 - scale) / 2) * width, (cell.getRow() + (1 - scale) / 2) * height,
                    width * scale, height * scale);
        }
    }
}
