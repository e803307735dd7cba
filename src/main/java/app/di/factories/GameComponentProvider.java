/*
 * Assembles an MxiangqiOnlineGame from twelve injected dependencies. The constructor stores one
 * javax.inject.Provider per dependency. Each get() call asks every provider for an instance and
 * passes the results, in constructor order, to a new game. Board view, board drawer and game
 * listener arrive wrapped in dagger.Lazy, so those objects are created only when something first
 * calls get() on the wrapper, not while this provider runs. Nothing is kept between calls except
 * the providers themselves. Whether two games share an instance, such as the same EventBus,
 * therefore depends only on how the matching provider is scoped.
 */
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
import javax.inject.Provider;

public final class GameComponentProvider implements Provider {

    /**
     * Wrapped in dagger.Lazy, so the drawer is built on the wrapper's first get(), not when this
     * provider's get() runs.
     */
    public final Provider<dagger.Lazy<BoardDrawer<MxiangqiPieceType, Cell, Dimension>>> boardDrawerProvider;

    public final Provider<Injector> injectorProvider;

    public final Provider<dagger.Lazy<BoardView<MxiangqiPieceType, Cell, Dimension>>> boardViewProvider;

    public final Provider<EventBus<GameEvent>> eventBusProvider;

    public final Provider<AssetManager> assetManagerProvider;

    public final Provider<Settings> settingsProvider;

    public final Provider<MoveGenerator<MxiangqiPieceType, MxiangqiPieceMove>> moveGeneratorProvider;

    public final Provider<BoardState<MxiangqiPieceType, Cell, Dimension, MxiangqiPieceMove>> boardStateProvider;

    public final Provider<dagger.Lazy<GameListener>> listenerProvider;

    public final Provider<Rules<MxiangqiPieceType>> rulesProvider;

    public final Provider<MoveValidator<MxiangqiPieceType, MxiangqiPieceMove>> moveValidatorProvider;

    public final Provider<LabelFactory> labelFactoryProvider;

    /**
     * Parameter order, not field order, is the order the values are later handed to
     * MxiangqiOnlineGame. A new dependency needs a parameter here, a field, and an argument at the
     * matching position in get().
     */
    public GameComponentProvider(Provider<Injector> injectorProvider,
                          Provider<dagger.Lazy<BoardView<MxiangqiPieceType, Cell, Dimension>>> boardViewProvider,
                          Provider<dagger.Lazy<BoardDrawer<MxiangqiPieceType, Cell, Dimension>>> boardDrawerProvider,
                          Provider<EventBus<GameEvent>> eventBusProvider,
                          Provider<AssetManager> assetManagerProvider,
                          Provider<Settings> settingsProvider,
                          Provider<MoveGenerator<MxiangqiPieceType, MxiangqiPieceMove>> moveGeneratorProvider,
                          Provider<BoardState<MxiangqiPieceType, Cell, Dimension, MxiangqiPieceMove>> boardStateProvider,
                          Provider<dagger.Lazy<GameListener>> listenerProvider,
                          Provider<Rules<MxiangqiPieceType>> rulesProvider,
                          Provider<MoveValidator<MxiangqiPieceType, MxiangqiPieceMove>> moveValidatorProvider,
                          Provider<LabelFactory> labelFactoryProvider) {

        this.injectorProvider = injectorProvider;
        this.boardViewProvider = boardViewProvider;
        this.boardDrawerProvider = boardDrawerProvider;
        this.eventBusProvider = eventBusProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.settingsProvider = settingsProvider;
        this.moveGeneratorProvider = moveGeneratorProvider;
        this.boardStateProvider = boardStateProvider;
        this.listenerProvider = listenerProvider;
        this.rulesProvider = rulesProvider;
        this.moveValidatorProvider = moveValidatorProvider;
        this.labelFactoryProvider = labelFactoryProvider;
    }

    @Override
    public Object get() {

        // Each provider is asked exactly once per call, in this fixed sequence, so any side
        // effects of building a dependency happen in this order.
        Injector injector = this.injectorProvider.get();

        dagger.Lazy<BoardView<MxiangqiPieceType, Cell, Dimension>> view = this.boardViewProvider.get();

        dagger.Lazy<BoardDrawer<MxiangqiPieceType, Cell, Dimension>> drawer = this.boardDrawerProvider.get();

        EventBus<GameEvent> eventBus = this.eventBusProvider.get();

        AssetManager assetManager = this.assetManagerProvider.get();

        Settings settings = this.settingsProvider.get();

        MoveGenerator<MxiangqiPieceType, MxiangqiPieceMove> moveGenerator = this.moveGeneratorProvider.get();

        BoardState<MxiangqiPieceType, Cell, Dimension, MxiangqiPieceMove> boardState = this.boardStateProvider.get();

        dagger.Lazy<GameListener> listener = this.listenerProvider.get();

        Rules<MxiangqiPieceType> rules = this.rulesProvider.get();

        MoveValidator<MxiangqiPieceType, MxiangqiPieceMove> moveValidator = this.moveValidatorProvider.get();

        LabelFactory labelFactory = this.labelFactoryProvider.get();

        // A fresh game is built on every call and nothing is cached here. The argument list
        // follows the constructor's parameter order above.
        MxiangqiOnlineGame result = new MxiangqiOnlineGame(
                injector,
                view,
                drawer,
                eventBus,
                assetManager,
                settings,
                moveGenerator,
                boardState,
                listener,
                rules,
                moveValidator,
                labelFactory);

        return result;
    }
}
