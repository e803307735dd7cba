/*
 * Builds a new Game on each request by acting as a raw javax.inject Provider over a long list of
 * other providers. The constructor only stores each supplied provider in a matching public final
 * field and resolves nothing. Each call to get() asks every stored provider for one value, in
 * field order, and passes the results positionally to a new Game. Whether two Game objects share a
 * collaborator depends on whether that collaborator's provider hands out a shared or a fresh
 * instance. The type parameters make the board, state, rule, move and view providers agree on one
 * piece type, coordinate, dimension and move type.
 */
package app.injection;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Clipboard;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import app.board.Board;
import app.board.Piece;
import app.game.GameDialog;
import app.game.GameLocale;
import app.screen.AnimatorScreenStub;
import app.screen.UiState;
import app.screen.AudioSystem;
import app.screen.ThemeStore;
import app.assets.ResourceLoader;
import app.screen.ScoreChooser;
import app.screen.SetupCreator;
import app.screen.SetupFactory;
import app.screen.FontLoader;
import app.screen.NetworkMonitor;
import app.screen.ChooserFactory;
import app.screen.TileChooser;
import app.screen.PieceColorChooser;
import app.screen.ThemeChooserScreenFactory;
import app.screen.BoardChooserFactory;
import app.screen.PieceSetChooserScreenFactory;
import app.screen.SoundSetChooserFactory;
import app.screen.AvatarChooserFactory;
import app.screen.CursorChooser;
import app.screen.Animator;
import app.scheduling.Analytics;
import app.widget.Sound;
import games.catalog.Catalog;

import javax.inject.Provider;
import app.config.AppConfig;
import app.grid.CoordinateListener;
import app.grid.CoordinateSet;
import dagger.Lazy;
import app.input.InputHandler;
import app.game.GameState;
import app.game.MoveChecker;
import app.game.MoveGenerator;
import app.game.GameRules;
import app.game.Player;
import app.game.Turn;
import app.game.History;
import app.game.Events;
import view.BoardView;
import app.session.AvatarRegistry;
import app.geometry.BoardGeometry;
import app.event.EventBus;
import app.event.GameEvent;
import app.event.EventKey;
import pieces.Renderer;
import app.prefs.Preferences;
import app.geometry.Bounds;
import storage.FileStore;
import app.input.Input;
import app.board.Highlight;
import app.player.Profile;
import app.platform.Platform;
import app.text.LabelStyleSpec;
import storage.FileImporter;
import app.scheduling.ThreadPool;
import storage.Cache;
import app.strings.TextStore;
import app.online.HttpClient;
import app.model.PieceTypeRef;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Factory for creating {@link Game} instances.
 *
 * <p>This factory implements the {@link Provider} interface
 * and acts as the central dependency wiring point for the game.
 */
public final class GameFactory<TYPE extends PieceTypeRef, COORD extends Coordinate,
        DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements Provider {

    /**
     * Each field keeps a provider rather than a resolved object, so nothing is built until get()
     * runs, and every run asks again. The fields are public and final: the constructor assigns
     * them once, and other code can read them but never replace them.
     */
    public final Provider<AppConfig> appConfigProvider;
    public final Provider<Board.Setup<TYPE, COORD, DIM>> boardSetupProvider;
    public final Provider<CoordinateSet<COORD>> coordinateSetProvider;
    /**
     * This provider yields a dagger Lazy wrapper rather than a board, so get() only obtains the
     * wrapper. The Lazy contract delays creating the board until the Game first calls get() on it,
     * and later calls on that wrapper return the same board.
     */
    public final Provider<Lazy<Board<TYPE, COORD, DIM>>> boardProvider;
    /**
     * The gesture detector and the input handler on the next line also arrive wrapped in Lazy, so
     * get() does not create them either.
     */
    public final Provider<Lazy<GestureDetector>> gestureDetectorProvider;
    public final Provider<Lazy<InputHandler>> inputHandlerProvider;
    public final Provider<GameState<TYPE, COORD, DIM, MOVE>> gameStateProvider;
    public final Provider<MoveChecker<TYPE, COORD, DIM, MOVE>> moveCheckerProvider;
    public final Provider<MoveGenerator<TYPE, COORD, DIM, MOVE>> moveGeneratorProvider;
    public final Provider<GameRules> gameRulesProvider;
    public final Provider<Player<TYPE, COORD, DIM, MOVE>> playerProvider;
    public final Provider<Turn<TYPE, COORD, DIM, MOVE>> turnProvider;
    public final Provider<History<TYPE, COORD, DIM, MOVE>> historyProvider;
    public final Provider<Events<TYPE, COORD, DIM, MOVE>> eventBusProvider;
    public final Provider<BoardView<TYPE, COORD, DIM>> boardViewProvider;
    public final Provider<Piece> pieceProvider;
    /**
     * dataSetProvider supplies the EventBus of GameEvent, and dataStoreProvider on the next line
     * supplies the EventBus of EventKey. Their different type arguments keep them apart when the
     * compiler checks the constructor call.
     */
    public final Provider<EventBus<GameEvent>> dataSetProvider;
    public final Provider<EventBus<EventKey>> dataStoreProvider;
    public final Provider<Renderer> renderProvider;
    public final Provider<AnimatorScreenStub> menuProvider;
    public final Provider<UiState> uiStateProvider;
    public final Provider<AudioSystem> audioProvider;
    public final Provider<ThemeStore> themeProvider;
    public final Provider<ResourceLoader> resourceProvider;
    /**
     * boardRendererProvider supplies the AvatarRegistry that get() passes to Game.
     */
    public final Provider<AvatarRegistry> boardRendererProvider;
    public final Provider<ScoreChooser> scoreProvider;
    /**
     * clockProvider supplies a SetupCreator, and animationProvider supplies a SetupFactory.
     */
    public final Provider<SetupCreator> clockProvider;
    public final Provider<Stage> stageProvider;
    public final Provider<SetupFactory> animationProvider;
    public final Provider<FontLoader> fontProvider;
    public final Provider<Preferences> preferencesProvider;
    public final Provider<Analytics> analyticsProvider;
    public final Provider<NetworkMonitor> networkProvider;
    /**
     * sessionProvider supplies the Injector that is passed on to Game.
     */
    public final Provider<Injector> sessionProvider;
    public final Provider<AssetManager> assetManagerProvider;
    public final Provider<GameCallbacks> gameCallbacksProvider;
    public final Provider<TwoPlayerBoardGameSettings> settingsProvider;
    public final Provider<GameLocale> localeProvider;
    /**
     * skinProvider yields a Lazy of Bounds, so the bounds object is not created when get() runs.
     */
    public final Provider<Lazy<Bounds>> skinProvider;
    public final Provider<InputMap> inputMapProvider;
    public final Provider<Logger> logProvider;
    public final Provider<BoardGeometry<COORD, DIM>> boardGeometryProvider;
    public final Provider<Set<CoordinateListener>> pieceSetProvider;
    public final Provider<ChooserFactory> chooserProvider;
    public final Provider<TileChooser> tileProvider;
    public final Provider<PieceColorChooser> pieceColorProvider;
    /**
     * undoProvider, redoProvider, saveProvider and loadProvider supply, in that order, the theme
     * chooser screen factory, the board chooser factory, the piece set chooser screen factory and
     * the sound set chooser factory.
     */
    public final Provider<ThemeChooserScreenFactory> undoProvider;
    public final Provider<BoardChooserFactory> redoProvider;
    public final Provider<PieceSetChooserScreenFactory> saveProvider;
    public final Provider<SoundSetChooserFactory> loadProvider;
    public final Provider<FileStore> fileProvider;
    /**
     * timerProvider supplies the AvatarChooserFactory.
     */
    public final Provider<AvatarChooserFactory> timerProvider;
    public final Provider<CursorChooser> cursorProvider;
    public final Provider<Input.Touch> touchProvider;
    public final Provider<Highlight> highlightProvider;
    public final Provider<Animator> animatorProvider;
    public final Provider<Sound> soundProvider;
    /**
     * hintProvider supplies the Platform, and exportProvider supplies the LabelStyleSpec.
     */
    public final Provider<Platform> hintProvider;
    public final Provider<LabelStyleSpec> exportProvider;
    public final Provider<FileImporter> importProvider;
    public final Provider<ThreadPool> threadProvider;
    public final Provider<TextStore> textProvider;
    public final Provider<GameDialog> dialogProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<HttpClient> httpProvider;
    public final Provider<Cache> cacheProvider;
    /**
     * storageProvider supplies the Catalog.
     */
    public final Provider<Catalog> storageProvider;
    public final Provider<Profile> profileProvider;
    /**
     * The clipboard also arrives as a Lazy, so get() does not access it.
     */
    public final Provider<Lazy<Clipboard>> clipboardProvider;

    /**
     * Stores every argument as given. There are no null checks and no provider is called here, so
     * a null provider is accepted and fails only when get() reaches it, with a
     * NullPointerException. All parameters are parameterised Provider types with distinct type
     * arguments, and Provider is invariant. A caller that swaps two arguments therefore gets a
     * compile error, unless raw types are in use.
     */
    public GameFactory(Provider<AppConfig> appConfigProvider,
                       Provider<Board.Setup<TYPE, COORD, DIM>> boardSetupProvider,
                       Provider<CoordinateSet<COORD>> coordinateSetProvider,
                       Provider<Lazy<Board<TYPE, COORD, DIM>>> boardProvider,
                       Provider<Lazy<GestureDetector>> gestureDetectorProvider,
                       Provider<Lazy<InputHandler>> inputHandlerProvider,
                       Provider<GameState<TYPE, COORD, DIM, MOVE>> gameStateProvider,
                       Provider<MoveChecker<TYPE, COORD, DIM, MOVE>> moveCheckerProvider,
                       Provider<MoveGenerator<TYPE, COORD, DIM, MOVE>> moveGeneratorProvider,
                       Provider<GameRules> gameRulesProvider,
                       Provider<Player<TYPE, COORD, DIM, MOVE>> playerProvider,
                       Provider<Turn<TYPE, COORD, DIM, MOVE>> turnProvider,
                       Provider<History<TYPE, COORD, DIM, MOVE>> historyProvider,
                       Provider<Events<TYPE, COORD, DIM, MOVE>> eventBusProvider,
                       Provider<BoardView<TYPE, COORD, DIM>> boardViewProvider,
                       Provider<Piece> pieceProvider,
                       Provider<EventBus<GameEvent>> dataSetProvider,
                       Provider<EventBus<EventKey>> dataStoreProvider,
                       Provider<Renderer> renderProvider,
                       Provider<AnimatorScreenStub> menuProvider,
                       Provider<UiState> uiStateProvider,
                       Provider<AudioSystem> audioProvider,
                       Provider<ThemeStore> themeProvider,
                       Provider<ResourceLoader> resourceProvider,
                       Provider<AvatarRegistry> boardRendererProvider,
                       Provider<ScoreChooser> scoreProvider,
                       Provider<SetupCreator> clockProvider,
                       Provider<Stage> stageProvider,
                       Provider<SetupFactory> animationProvider,
                       Provider<FontLoader> fontProvider,
                       Provider<Preferences> preferencesProvider,
                       Provider<Analytics> analyticsProvider,
                       Provider<NetworkMonitor> networkProvider,
                       Provider<Injector> sessionProvider,
                       Provider<AssetManager> assetManagerProvider,
                       Provider<GameCallbacks> gameCallbacksProvider,
                       Provider<TwoPlayerBoardGameSettings> settingsProvider,
                       Provider<GameLocale> localeProvider,
                       Provider<Lazy<Bounds>> skinProvider,
                       Provider<InputMap> inputMapProvider,
                       Provider<Logger> logProvider,
                       Provider<BoardGeometry<COORD, DIM>> boardGeometryProvider,
                       Provider<Set<CoordinateListener>> pieceSetProvider,
                       Provider<ChooserFactory> chooserProvider,
                       Provider<TileChooser> tileProvider,
                       Provider<PieceColorChooser> pieceColorProvider,
                       Provider<ThemeChooserScreenFactory> undoProvider,
                       Provider<BoardChooserFactory> redoProvider,
                       Provider<PieceSetChooserScreenFactory> saveProvider,
                       Provider<SoundSetChooserFactory> loadProvider,
                       Provider<FileStore> fileProvider,
                       Provider<AvatarChooserFactory> timerProvider,
                       Provider<CursorChooser> cursorProvider,
                       Provider<Input.Touch> touchProvider,
                       Provider<Highlight> highlightProvider,
                       Provider<Animator> animatorProvider,
                       Provider<Sound> soundProvider,
                       Provider<Platform> hintProvider,
                       Provider<LabelStyleSpec> exportProvider,
                       Provider<FileImporter> importProvider,
                       Provider<ThreadPool> threadProvider,
                       Provider<TextStore> textProvider,
                       Provider<GameDialog> dialogProvider,
                       Provider<Executor> executorProvider,
                       Provider<HttpClient> httpProvider,
                       Provider<Cache> cacheProvider,
                       Provider<Catalog> storageProvider,
                       Provider<Profile> profileProvider,
                       Provider<Lazy<Clipboard>> clipboardProvider) {

        // The assignments follow the parameter order one to one and leave every value unchanged.
        // Because every field is final, each must be assigned exactly once here, and the compiler
        // rejects the constructor if one is missing.
        this.appConfigProvider = appConfigProvider;
        this.boardSetupProvider = boardSetupProvider;
        this.coordinateSetProvider = coordinateSetProvider;
        this.boardProvider = boardProvider;
        this.gestureDetectorProvider = gestureDetectorProvider;
        this.inputHandlerProvider = inputHandlerProvider;
        this.gameStateProvider = gameStateProvider;
        this.moveCheckerProvider = moveCheckerProvider;
        this.moveGeneratorProvider = moveGeneratorProvider;
        this.gameRulesProvider = gameRulesProvider;
        this.playerProvider = playerProvider;
        this.turnProvider = turnProvider;
        this.historyProvider = historyProvider;
        this.eventBusProvider = eventBusProvider;
        this.boardViewProvider = boardViewProvider;
        this.pieceProvider = pieceProvider;
        this.dataSetProvider = dataSetProvider;
        this.dataStoreProvider = dataStoreProvider;
        this.renderProvider = renderProvider;
        this.menuProvider = menuProvider;
        this.uiStateProvider = uiStateProvider;
        this.audioProvider = audioProvider;
        this.themeProvider = themeProvider;
        this.resourceProvider = resourceProvider;
        this.boardRendererProvider = boardRendererProvider;
        this.scoreProvider = scoreProvider;
        this.clockProvider = clockProvider;
        this.stageProvider = stageProvider;
        this.animationProvider = animationProvider;
        this.fontProvider = fontProvider;
        this.preferencesProvider = preferencesProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkProvider = networkProvider;
        this.sessionProvider = sessionProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.gameCallbacksProvider = gameCallbacksProvider;
        this.settingsProvider = settingsProvider;
        this.localeProvider = localeProvider;
        this.skinProvider = skinProvider;
        this.inputMapProvider = inputMapProvider;
        this.logProvider = logProvider;
        this.boardGeometryProvider = boardGeometryProvider;
        this.pieceSetProvider = pieceSetProvider;
        this.chooserProvider = chooserProvider;
        this.tileProvider = tileProvider;
        this.pieceColorProvider = pieceColorProvider;
        this.undoProvider = undoProvider;
        this.redoProvider = redoProvider;
        this.saveProvider = saveProvider;
        this.loadProvider = loadProvider;
        this.fileProvider = fileProvider;
        this.timerProvider = timerProvider;
        this.cursorProvider = cursorProvider;
        this.touchProvider = touchProvider;
        this.highlightProvider = highlightProvider;
        this.animatorProvider = animatorProvider;
        this.soundProvider = soundProvider;
        this.hintProvider = hintProvider;
        this.exportProvider = exportProvider;
        this.importProvider = importProvider;
        this.threadProvider = threadProvider;
        this.textProvider = textProvider;
        this.dialogProvider = dialogProvider;
        this.executorProvider = executorProvider;
        this.httpProvider = httpProvider;
        this.cacheProvider = cacheProvider;
        this.storageProvider = storageProvider;
        this.profileProvider = profileProvider;
        // After this last assignment the factory holds no other state. get() may be called any
        // number of times, and each call reads only these fields.
        this.clipboardProvider = clipboardProvider;
    }

    /**
     * get() returns Object because the class implements the raw Provider type. Callers must cast
     * the result to Game, and the cast cannot check Game's type arguments at run time.
     */
    @Override
    public Object get() {
        // Each provider is asked exactly once per call, in field order. If a provider throws, the
        // exception leaves this method and no Game is returned. Values already obtained from
        // earlier providers in the same call are dropped without any cleanup. A provider that
        // returns a shared instance makes that object common to every Game this factory builds. A
        // provider that creates a new object per request gives each Game its own.
        AppConfig appConfig = appConfigProvider.get();
        Board.Setup<TYPE, COORD, DIM> setup = boardSetupProvider.get();
        CoordinateSet<COORD> coordinateSet = coordinateSetProvider.get();
        // Only the Lazy wrappers come from boardProvider, gestureDetectorProvider and
        // inputHandlerProvider here. The board, gesture detector and input handler themselves are
        // created later, if the Game ever asks for them.
        Lazy<Board<TYPE, COORD, DIM>> board = boardProvider.get();
        Lazy<GestureDetector> gestureDetector = gestureDetectorProvider.get();
        Lazy<InputHandler> inputHandler = inputHandlerProvider.get();
        // The game state, move checker, move generator, player, turn, history and events objects
        // are fetched from separate providers. They share one object graph only if those providers
        // arrange it.
        GameState<TYPE, COORD, DIM, MOVE> gameState = gameStateProvider.get();
        MoveChecker<TYPE, COORD, DIM, MOVE> moveChecker = moveCheckerProvider.get();
        MoveGenerator<TYPE, COORD, DIM, MOVE> moveGenerator = moveGeneratorProvider.get();
        GameRules gameRules = gameRulesProvider.get();
        Player<TYPE, COORD, DIM, MOVE> player = playerProvider.get();
        Turn<TYPE, COORD, DIM, MOVE> turn = turnProvider.get();
        History<TYPE, COORD, DIM, MOVE> history = historyProvider.get();
        Events<TYPE, COORD, DIM, MOVE> events = eventBusProvider.get();
        BoardView<TYPE, COORD, DIM> view = boardViewProvider.get();
        Piece piece = pieceProvider.get();
        // The two buses are fetched separately: dataSet holds the EventBus of GameEvent and
        // dataStore holds the EventBus of EventKey, matching the fields they come from.
        EventBus<GameEvent> dataSet = dataSetProvider.get();
        EventBus<EventKey> dataStore = dataStoreProvider.get();
        Renderer render = renderProvider.get();
        AnimatorScreenStub menu = menuProvider.get();
        UiState uiState = uiStateProvider.get();
        AudioSystem audio = audioProvider.get();
        ThemeStore theme = themeProvider.get();
        ResourceLoader resource = resourceProvider.get();
        // Several locals are named after the type they hold, not after the field that supplies
        // them. Here avatarRegistry comes from boardRendererProvider, clock from clockProvider as
        // a SetupCreator, and animation from animationProvider as a SetupFactory.
        AvatarRegistry avatarRegistry = boardRendererProvider.get();
        ScoreChooser score = scoreProvider.get();
        SetupCreator clock = clockProvider.get();
        Stage stage = stageProvider.get();
        SetupFactory animation = animationProvider.get();
        FontLoader font = fontProvider.get();
        Preferences preferences = preferencesProvider.get();
        Analytics analytics = analyticsProvider.get();
        NetworkMonitor network = networkProvider.get();
        // The Injector obtained from sessionProvider is passed straight on to Game; it is not used
        // for any lookup in this method.
        Injector injector = sessionProvider.get();
        AssetManager assetManager = assetManagerProvider.get();
        GameCallbacks gameCallbacks = gameCallbacksProvider.get();
        TwoPlayerBoardGameSettings settings = settingsProvider.get();
        GameLocale locale = localeProvider.get();
        // bounds comes from skinProvider and stays an unresolved Lazy of Bounds when it reaches
        // the Game.
        Lazy<Bounds> bounds = skinProvider.get();
        InputMap inputMap = inputMapProvider.get();
        Logger log = logProvider.get();
        BoardGeometry<COORD, DIM> boardGeometry = boardGeometryProvider.get();
        // pieceSet is the Set of CoordinateListener from pieceSetProvider, passed on as obtained;
        // nothing is added to or removed from it here.
        Set<CoordinateListener> pieceSet = pieceSetProvider.get();
        ChooserFactory chooserFactory = chooserProvider.get();
        TileChooser tileChooser = tileProvider.get();
        PieceColorChooser pieceColorChooser = pieceColorProvider.get();
        // The four chooser factories come from undoProvider, redoProvider, saveProvider and
        // loadProvider in turn. Each local is named after the factory type it receives.
        ThemeChooserScreenFactory themeChooserScreenFactory = undoProvider.get();
        BoardChooserFactory boardChooserFactory = redoProvider.get();
        PieceSetChooserScreenFactory pieceSetChooserFactory = saveProvider.get();
        SoundSetChooserFactory soundSetChooserFactory = loadProvider.get();
        FileStore fileStore = fileProvider.get();
        // avatarChooserFactory is taken from timerProvider.
        AvatarChooserFactory avatarChooserFactory = timerProvider.get();
        CursorChooser cursorChooser = cursorProvider.get();
        Input.Touch touch = touchProvider.get();
        Highlight highlight = highlightProvider.get();
        Animator animator = animatorProvider.get();
        Sound sound = soundProvider.get();
        // hint holds the Platform from hintProvider, and exportManager holds the LabelStyleSpec
        // from exportProvider.
        Platform hint = hintProvider.get();
        LabelStyleSpec exportManager = exportProvider.get();
        FileImporter fileImporter = importProvider.get();
        ThreadPool threadPool = threadProvider.get();
        TextStore textStore = textProvider.get();
        GameDialog dialog = dialogProvider.get();
        Executor executor = executorProvider.get();
        HttpClient client = httpProvider.get();
        Cache cache = cacheProvider.get();
        // catalog is the Catalog from storageProvider.
        Catalog catalog = storageProvider.get();
        Profile profile = profileProvider.get();
        // clipboard stays a Lazy, so the clipboard is not touched when the Game is built.
        Lazy<Clipboard> clipboard = clipboardProvider.get();

        // Builds a new Game on every call; the factory caches nothing, so two calls return two
        // distinct objects. The arguments are positional, so their order must match the parameters
        // of Game's constructor. Each resolved value is passed exactly once, in the same order the
        // providers were called above.
        return new Game<>(
                appConfig,
                setup,
                coordinateSet,
                board,
                gestureDetector,
                inputHandler,
                gameState,
                moveChecker,
                moveGenerator,
                gameRules,
                player,
                turn,
                history,
                events,
                view,
                piece,
                dataSet,
                dataStore,
                render,
                menu,
                uiState,
                audio,
                theme,
                resource,
                avatarRegistry,
                score,
                clock,
                stage,
                animation,
                font,
                preferences,
                analytics,
                network,
                injector,
                assetManager,
                gameCallbacks,
                settings,
                locale,
                bounds,
                inputMap,
                log,
                boardGeometry,
                pieceSet,
                chooserFactory,
                tileChooser,
                pieceColorChooser,
                themeChooserScreenFactory,
                boardChooserFactory,
                pieceSetChooserFactory,
                soundSetChooserFactory,
                fileStore,
                avatarChooserFactory,
                cursorChooser,
                touch,
                highlight,
                animator,
                sound,
                hint,
                exportManager,
                fileImporter,
                threadPool,
                textStore,
                dialog,
                executor,
                client,
                cache,
                catalog,
                profile,
                clipboard
        );
    }
}
