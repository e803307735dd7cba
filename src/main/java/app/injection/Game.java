/*
 * Holds every service the composition passes in and acts as the Session that screens call to move
 * between views. create() must run after the component field is set: it builds the stage, asks the
 * component for the game screen, wires the preferences, store notices and avatar session, adds the
 * navigation buttons and a back-key listener, then restarts the game and shows it. Every other
 * screen goes through open(), which disposes the previous overlay, records the new one in shown
 * and puts it on the stage through the game screen. openGame() clears shown and returns to the
 * board view, and startGame() copies a choice into the shared settings before restarting.
 */
package app.injection;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Clipboard;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

import app.assets.ResourceLoader;
import app.event.GameEventType;
import app.loop.GameScreen;
import app.module.BaseGameComponent;
import app.screen.AvatarChooser;
import app.screen.BaseScreen;
import app.screen.BoardChooser;
import app.screen.LeaderboardScreen;
import app.screen.OnlineMenuScreen;
import app.screen.OnlineMenuScreenFactory;
import app.screen.PieceSetChooserScreen;
import app.screen.SoundSetChooser;
import app.screen.StoreCheck;
import app.session.Session;
import app.ui.ImageUtil;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.side.GameSide;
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
import app.board.Highlight;
import app.input.Input;
import app.player.Profile;
import storage.FileStore;
import app.strings.TextStore;
import dagger.Lazy;
import app.online.HttpClient;
import app.game.Events;
import app.game.GameRules;
import app.game.GameState;
import app.game.History;
import app.game.MoveChecker;
import app.game.MoveGenerator;
import app.game.Player;
import app.game.Turn;
import games.catalog.Catalog;
import app.config.AppConfig;
import app.geometry.BoardGeometry;
import pieces.Renderer;
import app.input.InputHandler;
import app.grid.CoordinateListener;
import app.grid.CoordinateSet;
import view.BoardView;
import storage.Cache;
import storage.FileImporter;
import app.scheduling.ThreadPool;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * The app's root object and the program's navigator. It holds the 69 values GameFactory gives it,
 * in the order GameFactory passes them; create() makes the stage and the game screen, whose buttons
 * open every other screen, and each screen leads back to the game.
 */
public class Game<TYPE, COORD, DIM, MOVE> extends com.badlogic.gdx.Game implements Session {
    public final AppConfig appConfig;
    public final Board.Setup<TYPE, COORD, DIM> setup;
    public final CoordinateSet<COORD> coordinateSet;
    /**
     * A dagger Lazy builds its value on the first get() and returns that same instance afterwards.
     */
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
    /** Made in create(), once there is a GL context. */
    public Stage stage;
    public final SetupFactory setupFactory;
    public final FontLoader fontLoader;
    public final Preferences preferences;
    public final Analytics analytics;
    public final NetworkMonitor network;
    public final Injector injector;
    public final AssetManager assetManager;
    public final GameCallbacks gameCallbacks;
    /**
     * startGame() changes this object's fields in place rather than replacing it, so any holder of
     * the same object sees the new choice.
     */
    public final TwoPlayerBoardGameSettings settings;
    public final GameLocale locale;
    /**
     * Every screen this class opens receives bounds.get(); being a dagger Lazy, it is computed
     * once, so all screens share one Bounds instance.
     */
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
    /** The composition root that built this Game; it makes the game screen. */
    public BaseGameComponent<?, ?, ?> component;
    /**
     * Null until create(), yet every open method and the back-key path go through it, so none of
     * them may run before create().
     */
    public GameScreen<?, ?, ?, ?> gameScreen;
    /** The screen shown over the game, or null while the game shows. */
    public BaseScreen shown;

    /**
     * Only stores its arguments. The stage passed here is replaced in create(), gameScreen stays
     * null until then, and component is never assigned here, so it must be set before create() is
     * called.
     */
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

    @Override
    public void create() {
        // The ScreenViewport maps one stage unit to one pixel, so all positions and sizes on this
        // stage are in pixels.
        stage = new Stage(new ScreenViewport());
        // The component builds the game screen on this stage, so the stage must exist first.
        gameScreen = component.start(stage);
        // Preferences are stored under the app's title, so each title keeps its own saved choices.
        component.catalog.preferences = Gdx.app.getPreferences(appConfig.title.title);
        component.catalog.store = component.store;
        // Registers this Game as the session that AvatarClickHandler later reads to open the
        // avatar chooser.
        avatarRegistry.session.set(this);
        ((StoreCheck) component.store).notice = this::showNotice;
        // Each addButton call lays out the whole button grid again; the order of these calls is
        // the order of the buttons after the screen's own restart and undo buttons.
        gameScreen.addButton("New Game", this::openNewGame);
        // No setup screen offers a game against the computer: this one starts it at a default level.
        gameScreen.addButton("1 Player", () -> startGame(
                TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.MEDIUM, TimeConstraints.NO_TIME)));
        gameScreen.addButton("Settings", this::openSettings);
        gameScreen.addButton("Sounds", this::openSoundSetChooser);
        gameScreen.addButton("Leaderboard", this::openLeaderboard);
        gameScreen.addButton("Online", this::openOnlineMenu);
        gameScreen.addButton("Info", this::openInfo);
        stage.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                // Escape and the platform Back key both count as back.
                boolean back = keycode == com.badlogic.gdx.Input.Keys.ESCAPE || keycode == com.badlogic.gdx.Input.Keys.BACK;
                // Only an overlay that reports itself cancelable is closed; with no overlay, a
                // back key does nothing here.
                if (back && shown != null && shown.isCancelable()) {
                    closeDialog();
                }
                // The key event is marked handled for every back key, whether or not an overlay
                // was closed.
                return back;
            }
        });
        // The stored choices are applied once every button of the game screen is there to take the theme.
        keyEvents.post(() -> GameEventType.PREFERENCES_READY);
        // The game is reset and drawn under the current settings before the screen becomes active,
        // so the first frame already shows the starting position.
        gameScreen.restart();
        setScreen(gameScreen);
        if (gameCallbacks.isEnabled()) {
            gameCallbacks.setScreen(gameScreen);
        }
    }

    @Override
    public void resize(int width, int height) {
        // The base class passes the size to the current screen, which resizes the board view; an
        // overlay, if there is one, is sized here.
        super.resize(width, height);
        if (shown != null) {
            shown.setSize(width, height);
            // The overlay's children are laid out with a new Bounds of exactly the new width and
            // height.
            shown.layoutChildren(new app.geometry.Bounds(width, height));
        }
    }

    @Override
    public void dispose() {
        // The base class hides the current screen; then the stage and every asset the manager
        // loaded are released, so no screen may draw after this.
        super.dispose();
        stage.dispose();
        assetManager.dispose();
    }

    /** Shows the message in the middle of the window for two seconds. */
    public void showNotice(String message) {
        Label notice = component.ui.createLabel(message);
        // The notice is centred horizontally by its preferred width, and its bottom edge sits at
        // mid-height. For example, a 200-wide label on an 800x600 stage lands at (300, 300).
        notice.setPosition((stage.getWidth() - notice.getPrefWidth()) / 2, stage.getHeight() / 2);
        // Each notice removes itself after its own two-second delay; notices shown within that
        // time lie on top of each other at the same spot.
        notice.addAction(Actions.sequence(Actions.delay(2f), Actions.removeActor()));
        // The notice is added to the stage root, so an open() or openGame() that clears the root
        // through the game screen removes it early.
        stage.addActor(notice);
    }

    /** Shows the screen over the game. */
    public void open(BaseScreen next) {
        // Only one overlay lives at a time: the previous one is disposed before it is replaced,
        // and never reused.
        if (shown != null) {
            shown.dispose();
        }
        shown = next;
        // gameScreen.show clears the stage root, so the board view leaves the stage while the
        // overlay shows.
        gameScreen.show(next);
        // The new screen's buttons take the chosen theme too.
        if (themeStore.selected != null) {
            themeStore.applyValue(themeStore.selected);
        }
    }

    @Override
    public void closeDialog() {
        // Closing any overlay always returns to the game; there is no stack of screens to step
        // back through.
        openGame();
    }

    @Override
    public void openSettings() {
        // A new settings screen is built on every open and disposed when another screen replaces
        // it.
        open(chooserFactory.createScreen(this, bounds.get()));
    }

    @Override
    public void openNewGame() {
        open(setupCreator.createScreen(this, bounds.get()));
    }

    @Override
    public void startGame(TwoPlayerBoardGameSettings chosen) {
        // The chosen values are copied field by field into the held settings object, which keeps
        // its identity; any field not copied here keeps its old value.
        settings.type = chosen.type;
        settings.humanSide = chosen.humanSide;
        settings.difficulty = chosen.difficulty;
        settings.timeConstraints = chosen.timeConstraints;
        settings.customSettings = chosen.customSettings;
        // Restart reads the settings just updated, so the copy must come first; openGame() then
        // drops whatever overlay made the choice.
        gameScreen.restart();
        openGame();
    }

    /** The store's items are sold in the choosers. */
    @Override
    public void openStore() {
        openSettings();
    }

    @Override
    public void openBoardChooser() {
        // The chooser is built from the factory's providers at the moment it opens, so it gets
        // whatever they give now.
        BoardChooserFactory f = boardChooserFactory;
        open(new BoardChooser(f.uiFactoryProvider.get(), f.eventSinkProvider.get(), f.chooserProvider.get(), f.lookupProvider.get(),
                f.configProvider.get(), f.resourcesProvider.get(), this, bounds.get()));
    }

    @Override
    public void openPieceSetChooser() {
        // Like the board chooser, it draws its collaborators from the factory's providers on each
        // open and is given this Game as its session.
        PieceSetChooserScreenFactory f = pieceSetChooserFactory;
        open(new PieceSetChooserScreen(f.uiFactory.get(), f.events.get(), f.themeSetStore.get(), f.themeSet.get(),
                f.content.get(), f.resourceLoader.get(), this, bounds.get()));
    }

    /** The pieces are chosen as piece sets. */
    @Override
    public void openPieceChooser() {
        openPieceSetChooser();
    }

    public void openSoundSetChooser() {
        SoundSetChooserFactory f = soundSetChooserFactory;
        open(new SoundSetChooser(f.uiFactoryProvider.get(), f.eventSinkProvider.get(), f.chooserProvider.get(), f.lookupProvider.get(),
                f.configProvider.get(), f.resourcesProvider.get(), this, bounds.get()));
    }

    @Override
    public void openAvatarChooser() {
        AvatarChooserFactory f = avatarChooserFactory;
        // The chooser receives this Game as its session, through which it returns to the game.
        open(new AvatarChooser(f.uiFactoryProvider.get(), f.eventSinkProvider.get(), f.avatarProvider.get(), f.lookupProvider.get(),
                f.configProvider.get(), f.resourcesProvider.get(), this, bounds.get()));
    }

    @Override
    public void openGame() {
        // Disposes the overlay and clears shown, so a later back key or resize finds no overlay to
        // act on.
        if (shown != null) {
            shown.dispose();
        }
        shown = null;
        // The board view goes back on the stage in place of the overlay.
        gameScreen.show(gameScreen.startView);
    }

    @Override
    public void openLeaderboard() {
        // The leaderboard takes the component's UI and online services directly, not through a
        // factory.
        open(new LeaderboardScreen(component.ui, component.online, this, bounds.get()));
    }

    public void openOnlineMenu() {
        OnlineMenuScreenFactory f = component.onlineMenus;
        // Built from the component's online-menu factory; its buttons lead to quickGame(),
        // openNewOnlineGame() and openCurrentGames().
        open(new OnlineMenuScreen(f.localizer.get(), f.uiFactory.get(), this, bounds.get()));
    }

    public void openInfo() {
        open(component.infoScreens.createScreen(this, bounds.get()));
    }

    /** Online play needs a server, and the stand-in has none: the online menu stays and says so. */
    @Override
    public void quickGame() {
        showNotice("Online play needs the game server, which is not available here.");
    }

    @Override
    public void openNewOnlineGame() {
        // A new online game and the list of current games both show the same notice as a quick
        // game, and no overlay changes.
        quickGame();
    }

    @Override
    public void openCurrentGames() {
        quickGame();
    }

    @Override
    public void apply(String boardTextureId) {
        // The board texture is loaded through the scene's piece asset loader, on first use if not
        // yet loaded, and set as the scene's background image.
        ImageUtil.updateImage(gameScreen.scene.background, gameScreen.scene.pieceAssets.load(boardTextureId));
    }

    @Override
    public void applyPieceSet(String imageSuffix) {
        ((Renderer.AssetRenderer<?>) renderer).namer.setImageSuffix(imageSuffix);
        // The suffix is set on the renderer's namer before the refresh, so the pieces are redrawn
        // with the new images; the renderer must be an AssetRenderer, or the cast fails.
        gameScreen.scene.refreshPieces();
    }
}
