/*
 * Immutable holder of what an online Mystery Xiangqi game needs. The board view, drawer and
 * listener arrive as dagger Lazy handles, while the event bus, asset manager, settings, move
 * generator, board state, rules, validator and label factory arrive ready-made. Every generic
 * field is fixed to MxiangqiPieceType, Cell, Dimension and MxiangqiPieceMove, so these parts work
 * on the same piece and move types.
 */
package app.di.factories;

import app.event.EventBus;
import app.event.GameEvent;
import app.injection.Injector;
import app.settings.Settings;
import app.ui.LabelFactory;
import board.BoardDrawer;
import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceMove;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import dagger.Lazy;
import game.BoardState;
import game.MoveValidator;
import listeners.GameListener;
import moves.MoveGenerator;
import pieces.Rules;
import view.BoardView;

/** The Mystery Xiangqi game played online; holds what GameComponentProvider gives it. */
public class MxiangqiOnlineGame {
    public final Injector injector;
    /**
     * Lazy defers building the view until the first get call and returns that same instance on
     * later calls, so merely holding or reading this field builds nothing.
     */
    public final Lazy<BoardView<MxiangqiPieceType, Cell, Dimension>> view;
    /**
     * Deferred like the view: the drawer is created on the first get.
     */
    public final Lazy<BoardDrawer<MxiangqiPieceType, Cell, Dimension>> drawer;
    public final EventBus<GameEvent> events;
    public final AssetManager assetManager;
    public final Settings settings;
    public final MoveGenerator<MxiangqiPieceType, MxiangqiPieceMove> moveGenerator;
    public final BoardState<MxiangqiPieceType, Cell, Dimension, MxiangqiPieceMove> boardState;
    /**
     * Deferred like the view: the listener is created on the first get, so its dependencies need
     * not exist when this object is built.
     */
    public final Lazy<GameListener> listener;
    public final Rules<MxiangqiPieceType> rules;
    public final MoveValidator<MxiangqiPieceType, MxiangqiPieceMove> moveValidator;
    public final LabelFactory labelFactory;

    /**
     * All twelve arguments are stored as given, with no null checks and no copies.
     */
    public MxiangqiOnlineGame(Injector injector,
            Lazy<BoardView<MxiangqiPieceType, Cell, Dimension>> view,
            Lazy<BoardDrawer<MxiangqiPieceType, Cell, Dimension>> drawer,
            EventBus<GameEvent> events, AssetManager assetManager, Settings settings,
            MoveGenerator<MxiangqiPieceType, MxiangqiPieceMove> moveGenerator,
            BoardState<MxiangqiPieceType, Cell, Dimension, MxiangqiPieceMove> boardState,
            Lazy<GameListener> listener, Rules<MxiangqiPieceType> rules,
            MoveValidator<MxiangqiPieceType, MxiangqiPieceMove> moveValidator,
            LabelFactory labelFactory) {
        this.injector = injector;
        this.view = view;
        this.drawer = drawer;
        this.events = events;
        this.assetManager = assetManager;
        this.settings = settings;
        this.moveGenerator = moveGenerator;
        this.boardState = boardState;
        this.listener = listener;
        this.rules = rules;
        this.moveValidator = moveValidator;
        this.labelFactory = labelFactory;
    }
}
