package app.di.factories;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceMove;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import app.injection.Injector;
import board.BoardDrawer;
import app.event.EventBus;
import app.event.GameEvent;
import app.ui.LabelFactory;
import game.BoardState;
import game.MoveValidator;
import listeners.GameListener;
import view.BoardView;
import moves.MoveGenerator;
import pieces.Rules;
import app.settings.Settings;

/**
 * Every get() builds a new MxiangqiOnlineGame from twelve providers. Nothing is cached here, so
 * each call gives a separate game.
 */
public final class GameComponentProvider implements ue.a_2 {

    public final ue.a_2<dagger.Lazy<BoardDrawer<MxiangqiPieceType, Cell, Dimension>>> boardDrawerProvider;

    public final ue.a_2<Injector> gameConfigProvider;

    public final ue.a_2<dagger.Lazy<BoardView<MxiangqiPieceType, Cell, Dimension>>> boardViewProvider;

    /**
     * Despite its name, this holds the EventBus<GameEvent> provider, which is passed as the fourth
     * constructor argument.
     */
    public final ue.a_2<EventBus<GameEvent>> pieceSetProvider;

    public final ue.a_2<AssetManager> assetManagerProvider;

    public final ue.a_2<Settings> settingsProvider;

    public final ue.a_2<MoveGenerator<MxiangqiPieceType, MxiangqiPieceMove>> moveGeneratorProvider;

    public final ue.a_2<BoardState<MxiangqiPieceType, Cell, Dimension, MxiangqiPieceMove>> boardStateProvider;

    public final ue.a_2<dagger.Lazy<GameListener>> listenerProvider;

    public final ue.a_2<Rules<MxiangqiPieceType>> rulesProvider;

    public final ue.a_2<MoveValidator<MxiangqiPieceType, MxiangqiPieceMove>> moveValidatorProvider;

    /**
     * Despite its name, this holds the LabelFactory provider, which is passed as the last
     * constructor argument.
     */
    public final ue.a_2<LabelFactory> stateProvider;

    /**
     * The parameter order differs from the field order: view comes before drawer. Callers must
     * follow this signature, not the field layout.
     */
    public GameComponentProvider(ue.a_2<Injector> gameConfigProvider,
                          ue.a_2<dagger.Lazy<BoardView<MxiangqiPieceType, Cell, Dimension>>> boardViewProvider,
                          ue.a_2<dagger.Lazy<BoardDrawer<MxiangqiPieceType, Cell, Dimension>>> boardDrawerProvider,
                          ue.a_2<EventBus<GameEvent>> pieceSetProvider,
                          ue.a_2<AssetManager> assetManagerProvider,
                          ue.a_2<Settings> settingsProvider,
                          ue.a_2<MoveGenerator<MxiangqiPieceType, MxiangqiPieceMove>> moveGeneratorProvider,
                          ue.a_2<BoardState<MxiangqiPieceType, Cell, Dimension, MxiangqiPieceMove>> boardStateProvider,
                          ue.a_2<dagger.Lazy<GameListener>> listenerProvider,
                          ue.a_2<Rules<MxiangqiPieceType>> rulesProvider,
                          ue.a_2<MoveValidator<MxiangqiPieceType, MxiangqiPieceMove>> moveValidatorProvider,
                          ue.a_2<LabelFactory> stateProvider) {

        this.gameConfigProvider = gameConfigProvider;
        this.boardViewProvider = boardViewProvider;
        this.boardDrawerProvider = boardDrawerProvider;
        this.pieceSetProvider = pieceSetProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.settingsProvider = settingsProvider;
        this.moveGeneratorProvider = moveGeneratorProvider;
        this.boardStateProvider = boardStateProvider;
        this.listenerProvider = listenerProvider;
        this.rulesProvider = rulesProvider;
        this.moveValidatorProvider = moveValidatorProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public Object get() {

        // Each provider is read exactly once per call, in this order. Whether two games share an
        // instance depends on what each provider returns.
        Injector gameConfig = this.gameConfigProvider.get();

        dagger.Lazy<BoardView<MxiangqiPieceType, Cell, Dimension>> view = this.boardViewProvider.get();

        dagger.Lazy<BoardDrawer<MxiangqiPieceType, Cell, Dimension>> drawer = this.boardDrawerProvider.get();

        EventBus<GameEvent> pieceSet = this.pieceSetProvider.get();

        AssetManager assetManager = this.assetManagerProvider.get();

        Settings settings = this.settingsProvider.get();

        MoveGenerator<MxiangqiPieceType, MxiangqiPieceMove> moveGenerator = this.moveGeneratorProvider.get();

        BoardState<MxiangqiPieceType, Cell, Dimension, MxiangqiPieceMove> boardState = this.boardStateProvider.get();

        dagger.Lazy<GameListener> listener = this.listenerProvider.get();

        Rules<MxiangqiPieceType> rules = this.rulesProvider.get();

        // The local named for a generator holds the MoveValidator.
        MoveValidator<MxiangqiPieceType, MxiangqiPieceMove> cachedLegalMoveGenerator = this.moveValidatorProvider.get();

        LabelFactory stateTextView = this.stateProvider.get();

        // The arguments must stay in the order of the MxiangqiOnlineGame constructor. They match
        // the order in which the providers were read above.
        MxiangqiOnlineGame result = new MxiangqiOnlineGame(
                gameConfig,
                view,
                drawer,
                pieceSet,
                assetManager,
                settings,
                moveGenerator,
                boardState,
                listener,
                rules,
                cachedLegalMoveGenerator,
                stateTextView);

        return result;
    }
}
