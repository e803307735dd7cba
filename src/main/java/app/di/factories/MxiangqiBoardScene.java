/*
 * Board scene for Mxiangqi. It builds its own Board from the given dimension, fills it through the
 * BoardInitializer when loaded, and names piece images through the resolver it is given. Piece ids
 * for a side come from filtering MxiangqiPieceType.CACHED_VALUES by side.
 */
package app.di.factories;

import app.event.EventBus;
import app.event.GameEvent;
import app.grid.Board;
import app.grid.BoardReader;
import app.scene.BoardScene;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.List;

/**
 * Board scene for Mxiangqi pieces.
 */

public class MxiangqiBoardScene extends BoardScene {
    public final PieceImageResolver pieceImageResolver;
    public final BoardInitializer boardInitializer;

    public MxiangqiBoardScene(EventBus<GameEvent> eventBus, Dimension dimensions,
                              PieceImageResolver pieceImageResolver, BoardInitializer boardInitializer) {
        super(eventBus, new Board(new MxiangqiPieceType.Factory(), dimensions));
        this.pieceImageResolver = pieceImageResolver;
        this.boardInitializer = boardInitializer;
    }

    @Override
    public int getPieceTypeCount() {
        // Integer division: with 14 cached values this gives 7 + 2 = 9.
        return MxiangqiPieceType.CACHED_VALUES.length / 2 + 2;
    }

    @Override
    public List<Integer> getPieceIdsForSide(GameSide gameSide) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (MxiangqiPieceType pieceType : MxiangqiPieceType.CACHED_VALUES) {
            if (pieceType.getSide() == gameSide) {
                ids.add(Integer.valueOf(pieceType.getId()));
            }
        }
        return ids;
    }

    @Override
    public String getPieceImageName(int id) {
        // A new factory is made on each call to turn the id back into a piece type before its
        // image is named.
        return pieceImageResolver.imageNameFor(new MxiangqiPieceType.Factory().create(id));
    }

    @Override
    public void loadBoard() {
        // The board is filled before refreshPieces so the shown pieces match the starting
        // position.
        boardInitializer.populate((BoardReader) board);
        refreshPieces();
    }

    @Override
    public int getPlayerCount() {
        return 1;
    }
}
