/*
 * Wires the Mxiangqi game for one context. It holds a single state, the game wrapping it and one
 * image resolver, and builds the app config, callbacks, renderer and game screen from them.
 * createGameScreen assembles the asset loader, board scene and screen, then builds move handler
 * parameters that point back at that screen and registers one handler for each GameSide, all
 * sharing one AI engine.
 */
package app.di.factories;

import app.ai.AiEngine;
import app.board.ScoreBoard;
import app.handler.HandlerFactory;
import app.loop.GameScreen;
import app.module.BaseGameComponent;
import app.play.CellPositions;
import app.screen.BackgroundStyle;
import app.screen.IconSet;
import app.screen.Validator;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Timer;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceMove;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import components.Components;
import app.config.AppConfig;
import util.Holder;
import javax.inject.Provider;

/**
 * Dependencies to inject for game context.
 */
public class MxiangqiComponent extends BaseGameComponent<MxiangqiPieceType, MxiangqiPieceMove, MoveResult> {
    /**
     * The file name joins a fixed prefix, the name and .png, so the name Idle gives
     * RedGeneralIdle.png.
     */
    public static IconSet.Icon createGeneralTile(String name, int position) {
        return new IconSet.Icon(name, position, "RedGeneral" + name + ".png");
    }

    /** The game played, made once; a new game restarts it. */
    public final XiangqiGame state = new XiangqiGame((BoardInitializer) BoardInitializerProvider.BoardInitializerHolder.INSTANCE.get(),
            new PieceSideResolver(), injector);
    /**
     * Wraps the same state object that createGameScreen hands to the input adapter, so both work
     * on one board.
     */
    public final MxiangqiGame game = new MxiangqiGame(injector, state);
    /** Names the piece images for the board and the renderer; the chosen piece set sets its suffix. */
    public final PieceImageResolver pieceImages = (PieceImageResolver) PieceImageResolverProvider.PieceImageResolverHolder.INSTANCE.get();

    @Override
    public AppConfig appConfig() {
        // A new AppConfig holding eleven providers is built on each call; the three
        // IndexedConfigProvider instances differ only by index 0, 1 and 2.
        return new AppConfig(new TitleProvider(this), new IndexedConfigProvider(this, 0), new IndexedConfigProvider(this, 1),
                new IndexedConfigProvider(this, 2), new UnitScaleProvider(this), new DisabledFlagProvider(this),
                new DisabledOptionProvider(this), new DisabledToggleProvider(this), new EnabledFlagProvider(this),
                new ValidatedProvider(this, Validator.Settings::new), new NonNullProvider(this, Components.Bindings::new));
    }

    @Override
    public Provider callbacks() {
        // The lambda captures this component, so the guard's provider always returns this
        // component's single game.
        return new ModuleProvider(this, () -> new AutoFactoryGuard(() -> game), 2);
    }

    @Override
    public Provider renderer() {
        // The renderer's supplier returns the same pieceImages instance the board scene uses, so a
        // suffix set on it reaches both.
        return new RendererProvider(this, () -> assetManager, () -> injector, pieces.PieceData::new, () -> pieceImages);
    }

    @Override
    public GameScreen<MxiangqiPieceType, Cell, Dimension, MxiangqiPieceMove> createGameScreen(Stage stage, ScoreBoard scoreBoard) {
        // ProviderSwitch id 0 builds an MxiangqiAssetLoader with a fresh Holder and CellPositions;
        // the cast expects ModuleProvider to return that object.
        MxiangqiAssetLoader pieceAssets = (MxiangqiAssetLoader) new ModuleProvider(this, new ProviderSwitch(Holder::new,
                () -> injector, () -> gameBus, CellPositions::new, () -> assetManager, 0), 0).get();
        // The scene gets its own BoardInitializer, because the holder's provider returns a new one
        // on every get.
        MxiangqiBoardScene scene = new MxiangqiBoardScene(gameBus, XiangqiGame.BOARD_SIZE,
                pieceImages,
                (BoardInitializer) BoardInitializerProvider.BoardInitializerHolder.INSTANCE.get());
        GameScreen<MxiangqiPieceType, Cell, Dimension, MxiangqiPieceMove> screen = new GameScreen<>(stage, game,
                new MxiangqiGameAdapter(state), scene, pieceAssets, scoreBoard, settings, ui,
                (BackgroundStyle.Image) new BackgroundImageProvider(this).get());
        // Id 1 wraps these five suppliers in a ParametersProvider; this must come after the screen
        // is built, since one supplier returns it.
        Provider parameters = (Provider) new ProviderSwitch(() -> game, () -> screen, () -> gameBus, () -> settings,
                Timer::instance, 1).get();
        HandlerFactory handlers = (HandlerFactory) new MoveHandlerFactoryProvider(new MxiangqiModule(), parameters).get();
        // One AI engine is shared by every side's handler.
        AiEngine computer = new AiEngine((AiEngine.Options) new DefaultOptionProvider(this).get(), new AIDifficultyConfig(this));
        for (GameSide side : GameSide.values()) {
            // An empty game mode is passed for every side.
            screen.handlers.put(side, handlers.createHandler(side, "", computer));
        }
        return screen;
    }
}
