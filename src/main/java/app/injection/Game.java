package app.injection;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Clipboard;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import app.assets.ResourceLoader;
import app.board.Board;
import app.board.Piece;
import app.event.EventBus;
import app.event.EventKey;
import app.event.GameEvent;
import app.game.GameDialog;
import app.game.GameLocale;
import app.geometry.Bounds;
import app.platform.Platform;
import app.prefs.Preferences;
import app.scheduling.Analytics;
import app.screen.Animator;
import app.screen.AnimatorScreenStub;
import app.screen.AudioSystem;
import app.screen.AvatarChooserFactory;
import app.screen.BoardChooserFactory;
import app.screen.ChooserFactory;
import app.screen.CursorChooser;
import app.screen.FontLoader;
import app.screen.NetworkMonitor;
import app.screen.PieceColorChooser;
import app.screen.PieceSetChooserScreenFactory;
import app.screen.ScoreChooser;
import app.screen.SetupCreator;
import app.screen.SetupFactory;
import app.screen.SoundSetChooserFactory;
import app.screen.ThemeChooserScreenFactory;
import app.screen.ThemeStore;
import app.screen.TileChooser;
import app.screen.UiState;
import app.session.AvatarRegistry;
import app.text.LabelStyleSpec;
import app.widget.Sound;
import bb.Highlight;
import bb.Input;
import bb.Profile;
import ca.FileStore;
import cb.TextStore;
import dagger.Lazy;
import ea.HttpClient;
import gb.Events;
import gb.GameRules;
import gb.GameState;
import gb.History;
import gb.MoveChecker;
import gb.MoveGenerator;
import gb.Player;
import gb.Turn;
import games.catalog.Catalog;
import ma.AppConfig;
import mc.BoardGeometry;
import pieces.Renderer;
import qb.InputHandler;
import sb.CoordinateListener;
import sb.CoordinateSet;
import view.BoardView;
import yf.Cache;
import yf.FileImporter;
import yf.ThreadPool;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The app's root object. It holds the 69 values GameFactory gives it, in the order GameFactory
 * passes them.
 */
public class Game<TYPE, COORD, DIM, MOVE> {
    public final AppConfig appConfig;
    public final Board.Setup<TYPE, COORD, DIM> setup;
    public final CoordinateSet<COORD> coordinateSet;
    public final Lazy<Board<TYPE, COORD, DIM>> board;
    public final Lazy<GestureDetector> gestureDetector;
    public final Lazy<InputHandler> inputHandler;
    public final GameState<TYPE, COORD, DIM, MOVE> gameState;
    public final MoveChecker<TYPE, COORD, DIM, MOVE> moveChecker;
    public final MoveGenerator<TYPE, COORD, DIM, MOVE> moveGenerator;
    public final GameRules gameRules;
    public final Player<TYPE, COORD, DIM, MOVE> player;
    public final Turn<TYPE, COORD, DIM, MOVE> turn;
    public final History<TYPE, COORD, DIM, MOVE> history;
    public final Events<TYPE, COORD, DIM, MOVE> events;
    public final BoardView<TYPE, COORD, DIM> view;
    public final Piece piece;
    public final EventBus<GameEvent> gameEvents;
    public final EventBus<EventKey> keyEvents;
    public final Renderer renderer;
    public final AnimatorScreenStub menu;
    public final UiState uiState;
    public final AudioSystem audio;
    public final ThemeStore themeStore;
    public final ResourceLoader resources;
    public final AvatarRegistry avatarRegistry;
    public final ScoreChooser scoreChooser;
    public final SetupCreator setupCreator;
    public final Stage stage;
    public final SetupFactory setupFactory;
    public final FontLoader fontLoader;
    public final Preferences preferences;
    public final Analytics analytics;
    public final NetworkMonitor network;
    public final Injector injector;
    public final AssetManager assetManager;
    public final GameCallbacks gameCallbacks;
    public final TwoPlayerBoardGameSettings settings;
    public final GameLocale locale;
    public final Lazy<Bounds> bounds;
    public final InputMap inputMap;
    public final Logger log;
    public final BoardGeometry<COORD, DIM> boardGeometry;
    public final Set<CoordinateListener> coordinateListeners;
    public final ChooserFactory chooserFactory;
    public final TileChooser tileChooser;
    public final PieceColorChooser pieceColorChooser;
    public final ThemeChooserScreenFactory themeChooserScreenFactory;
    public final BoardChooserFactory boardChooserFactory;
    public final PieceSetChooserScreenFactory pieceSetChooserFactory;
    public final SoundSetChooserFactory soundSetChooserFactory;
    public final FileStore fileStore;
    public final AvatarChooserFactory avatarChooserFactory;
    public final CursorChooser cursorChooser;
    public final Input.Touch touch;
    public final Highlight highlight;
    public final Animator animator;
    public final Sound sound;
    public final Platform platform;
    public final LabelStyleSpec localizer;
    public final FileImporter fileImporter;
    public final ThreadPool threadPool;
    public final TextStore textStore;
    public final GameDialog dialog;
    public final Executor executor;
    public final HttpClient client;
    public final Cache cache;
    public final Catalog catalog;
    public final Profile profile;
    public final Lazy<Clipboard> clipboard;

    public Game(AppConfig appConfig,
            Board.Setup<TYPE, COORD, DIM> setup,
            CoordinateSet<COORD> coordinateSet,
            Lazy<Board<TYPE, COORD, DIM>> board,
            Lazy<GestureDetector> gestureDetector,
            Lazy<InputHandler> inputHandler,
            GameState<TYPE, COORD, DIM, MOVE> gameState,
            MoveChecker<TYPE, COORD, DIM, MOVE> moveChecker,
            MoveGenerator<TYPE, COORD, DIM, MOVE> moveGenerator,
            GameRules gameRules,
            Player<TYPE, COORD, DIM, MOVE> player,
            Turn<TYPE, COORD, DIM, MOVE> turn,
            History<TYPE, COORD, DIM, MOVE> history,
            Events<TYPE, COORD, DIM, MOVE> events,
            BoardView<TYPE, COORD, DIM> view,
            Piece piece,
            EventBus<GameEvent> gameEvents,
            EventBus<EventKey> keyEvents,
            Renderer renderer,
            AnimatorScreenStub menu,
            UiState uiState,
            AudioSystem audio,
            ThemeStore themeStore,
            ResourceLoader resources,
            AvatarRegistry avatarRegistry,
            ScoreChooser scoreChooser,
            SetupCreator setupCreator,
            Stage stage,
            SetupFactory setupFactory,
            FontLoader fontLoader,
            Preferences preferences,
            Analytics analytics,
            NetworkMonitor network,
            Injector injector,
            AssetManager assetManager,
            GameCallbacks gameCallbacks,
            TwoPlayerBoardGameSettings settings,
            GameLocale locale,
            Lazy<Bounds> bounds,
            InputMap inputMap,
            Logger log,
            BoardGeometry<COORD, DIM> boardGeometry,
            Set<CoordinateListener> coordinateListeners,
            ChooserFactory chooserFactory,
            TileChooser tileChooser,
            PieceColorChooser pieceColorChooser,
            ThemeChooserScreenFactory themeChooserScreenFactory,
            BoardChooserFactory boardChooserFactory,
            PieceSetChooserScreenFactory pieceSetChooserFactory,
            SoundSetChooserFactory soundSetChooserFactory,
            FileStore fileStore,
            AvatarChooserFactory avatarChooserFactory,
            CursorChooser cursorChooser,
            Input.Touch touch,
            Highlight highlight,
            Animator animator,
            Sound sound,
            Platform platform,
            LabelStyleSpec localizer,
            FileImporter fileImporter,
            ThreadPool threadPool,
            TextStore textStore,
            GameDialog dialog,
            Executor executor,
            HttpClient client,
            Cache cache,
            Catalog catalog,
            Profile profile,
            Lazy<Clipboard> clipboard) {
        this.appConfig = appConfig;
        this.setup = setup;
        this.coordinateSet = coordinateSet;
        this.board = board;
        this.gestureDetector = gestureDetector;
        this.inputHandler = inputHandler;
        this.gameState = gameState;
        this.moveChecker = moveChecker;
        this.moveGenerator = moveGenerator;
        this.gameRules = gameRules;
        this.player = player;
        this.turn = turn;
        this.history = history;
        this.events = events;
        this.view = view;
        this.piece = piece;
        this.gameEvents = gameEvents;
        this.keyEvents = keyEvents;
        this.renderer = renderer;
        this.menu = menu;
        this.uiState = uiState;
        this.audio = audio;
        this.themeStore = themeStore;
        this.resources = resources;
        this.avatarRegistry = avatarRegistry;
        this.scoreChooser = scoreChooser;
        this.setupCreator = setupCreator;
        this.stage = stage;
        this.setupFactory = setupFactory;
        this.fontLoader = fontLoader;
        this.preferences = preferences;
        this.analytics = analytics;
        this.network = network;
        this.injector = injector;
        this.assetManager = assetManager;
        this.gameCallbacks = gameCallbacks;
        this.settings = settings;
        this.locale = locale;
        this.bounds = bounds;
        this.inputMap = inputMap;
        this.log = log;
        this.boardGeometry = boardGeometry;
        this.coordinateListeners = coordinateListeners;
        this.chooserFactory = chooserFactory;
        this.tileChooser = tileChooser;
        this.pieceColorChooser = pieceColorChooser;
        this.themeChooserScreenFactory = themeChooserScreenFactory;
        this.boardChooserFactory = boardChooserFactory;
        this.pieceSetChooserFactory = pieceSetChooserFactory;
        this.soundSetChooserFactory = soundSetChooserFactory;
        this.fileStore = fileStore;
        this.avatarChooserFactory = avatarChooserFactory;
        this.cursorChooser = cursorChooser;
        this.touch = touch;
        this.highlight = highlight;
        this.animator = animator;
        this.sound = sound;
        this.platform = platform;
        this.localizer = localizer;
        this.fileImporter = fileImporter;
        this.threadPool = threadPool;
        this.textStore = textStore;
        this.dialog = dialog;
        this.executor = executor;
        this.client = client;
        this.cache = cache;
        this.catalog = catalog;
        this.profile = profile;
        this.clipboard = clipboard;
    }
}
