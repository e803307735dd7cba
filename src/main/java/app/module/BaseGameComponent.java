/*
 * Builds the program's object graph by hand. The fields create the shared services and chooser
 * models when the component is constructed, and all of them are wired to the same session, key
 * bus, event bus, catalogue, cache and loader. createGame() wraps those fields and the subclass's
 * abstract parts in suppliers for GameFactory and returns a Game that points back at this
 * component. The Game later calls start(stage) once GL exists, which fills ui and builds the score
 * board and the game screen. Suppliers read fields when they are called, not when they are made,
 * so anything that reaches ui must run after start().
 */
package app.module;

import app.assets.ResourceCache;
import app.assets.ResourceLoader;
import app.board.Board;
import app.board.BoardInfo;
import app.board.BoardState;
import app.board.Piece;
import app.board.ScoreBoard;
import app.board.ScoreBoardView;
import app.config.FeatureFlags;
import app.config.GameConfig;
import app.di.factories.ScreenFactory;
import app.event.EventBus;
import app.event.EventKey;
import app.event.GameEvent;
import app.game.GameDialog;
import app.game.GameLocale;
import app.geometry.Bounds;
import app.injection.Game;
import app.injection.GameCallbacks;
import app.injection.GameFactory;
import app.injection.Injector;
import app.injection.InputMap;
import app.loop.GameScreen;
import app.model.PieceTypeRef;
import app.names.NameFormatter;
import app.online.OnlineServer;
import app.platform.Platform;
import app.prefs.Preferences;
import app.scheduling.Analytics;
import app.score.ScoreColors;
import app.screen.*;
import app.session.AvatarRegistry;
import app.session.Session;
import app.session.SideSwapper;
import app.settings.Settings;
import app.settings.SettingsStore;
import app.theme.Theme;
import app.ui.LabelFactory;
import app.util.Ref;
import app.widget.ButtonFactory;
import app.widget.Sound;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import core.Clock;
import games.catalog.CatalogRepository;
import games.catalog.GameType;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import javax.inject.Provider;

/**
 * The composition root's shared part: one of each service for the whole program (one bus per event
 * type), the choosers' models, the screens' factories and the root Game that GameFactory builds.
 * The game's own part (board, rules, pieces, computer player) comes from the subclass.
 */
public abstract class BaseGameComponent<T extends PieceTypeRef, M extends PieceMove, R> {
    /** Made by start(), once there is a GL context for its fonts. */
    public LabelFactory ui;
    public final Injector injector = new Injector();
    public final EventBus<GameEvent> gameBus = new EventBus<>();
    public final EventBus<EventKey> keyBus = new EventBus<>();
    public final AssetManager assetManager = new AssetManager();
    /**
     * One holder is passed to the avatar registry and to every chooser model, so all of them share
     * whatever session it holds.
     */
    public final Ref<Session> session = new Ref<>();
    public final AvatarRegistry avatarRegistry = new AvatarRegistry(session);
    public final CatalogRepository catalog = new CatalogRepository();
    public final ResourceCache cache = new ResourceCache();
    public final ResourceLoader resources = new ResourceLoader();
    public final Lookup store = new StoreCheck();
    public final FeatureFlags flags = new FeatureFlags(true);
    public final app.text.LabelStyleSpec strings = new app.text.LabelStyleSpec();
    public final Settings online = new Settings(true, new OnlineServer());
    /** The settings of the game played; a new game copies the chosen ones in. */
    public final TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME);
    /**
     * The four chooser models get the same six shared services in the same order; only their
     * option lists differ, plus the board screen's BoardInfo.
     */
    public final ThemeStore themes = new ThemeStore(session, keyBus, catalog, gameBus, cache, resources, ChooserOptions.themes());
    public final PieceSetStore pieceSets = new PieceSetStore(session, keyBus, catalog, gameBus, cache, resources, ChooserOptions.pieceSets());
    public final TextureChooserScreen boards = new TextureChooserScreen(session, keyBus, catalog, gameBus, cache, resources,
            ChooserOptions.boards(), new BoardInfo("Board"));
    public final SoundSetModel sounds = new SoundSetModel(session, keyBus, catalog, gameBus, cache, resources, ChooserOptions.soundSets());
    /**
     * The provider's suppliers return the fields above, and its result is cast, so a provider that
     * yields another type throws ClassCastException while the component is being constructed.
     */
    public final AvatarScreenRegistry avatars = new AvatarScreenRegistry((AvatarChooserScreenFactory) new AvatarChooserScreenFactoryProvider(
            () -> session, () -> keyBus, () -> catalog, () -> gameBus, () -> cache, () -> resources, ChooserOptions::avatars).get());
    /**
     * The () -> ui supplier reads the field only when the factory calls it, so it yields null
     * until start() has run.
     */
    public final OnlineMenuScreenFactory onlineMenus = (OnlineMenuScreenFactory) new OnlineMenuScreenFactoryProvider(
            () -> ui, () -> strings, Platform::new, () -> online).get();
    /**
     * Info screens get no extra screens (the empty list), and Locale::getDefault is read only when
     * the factory asks for it.
     */
    public final ScreenCreator infoScreens = new ScreenFactory(new InfoScreenFactory(() -> injector, () -> assetManager,
            () -> strings, () -> flags, Locale::getDefault), List.of());

    public abstract app.config.AppConfig appConfig();

    /** The provider of the game's callbacks. */
    public abstract Provider callbacks();

    /** The provider of the piece renderer. */
    public abstract Provider renderer();

    /** The game screen with its board and move handlers. */
    public abstract GameScreen<T, Cell, Dimension, M> createGameScreen(Stage stage, ScoreBoard scoreBoard);

    /** Builds the UI parts that need GL and the game screen; the root Game calls it from create(). */
    public GameScreen<T, Cell, Dimension, M> start(Stage stage) {
        // The ButtonFactory reaches ui through a supplier because this same statement is assigning
        // ui; the supplier reads the field after the assignment is done.
        ui = new LabelFactory(new style.LabelStyleSpec(), assetManager,
                new ButtonFactory(() -> injector, () -> keyBus, () -> assetManager, () -> ui, () -> gameBus));
        // Every call makes a new score board view with its own theme, side swapper, board state,
        // config and settings store. It shares the bus, avatar registry and avatar screens with
        // the rest of the program, and the subclass builds the game screen around it.
        return createGameScreen(stage, new ScoreBoardView(injector, new NameFormatter(strings), assetManager, strings, ui,
                new Theme(), new SideSwapper(), new BoardState(2), new GameConfig(), new SettingsStore<>(), gameBus,
                avatarRegistry, avatars, new ScoreColors()));
    }

    /** The root Game: GameFactory fed with a provider for each of its values. */
    @SuppressWarnings("unchecked")
    public Game<T, Cell, Dimension, M> createGame() {
        // Built once per createGame. The chooser factory below pulls each part out of it through
        // its providers whenever a theme chooser is made, and its avatar chooser supplier returns
        // null.
        ThemeChooserScreenFactory themeChoosers = (ThemeChooserScreenFactory) new ThemeChooserScreenFactoryProvider(() -> ui,
                () -> gameBus, () -> themes, () -> store, () -> cache, () -> resources, () -> pieceSets, () -> boards,
                () -> new PieceChooser(ChooserOptions.pieceChoices()), () -> null, () -> flags).get();
        // The listener is cast to Session, so any listener that is not a Session makes this call
        // throw ClassCastException.
        ChooserFactory chooserFactory = (listener, bounds) -> new ThemeChooserScreen(themeChoosers.uiFactory.get(),
                themeChoosers.events.get(), themeChoosers.themeStore.get(), themeChoosers.themeSet.get(),
                themeChoosers.content.get(), themeChoosers.resourceLoader.get(), themeChoosers.themeSetStore.get(),
                themeChoosers.boardTextureChooser.get(), themeChoosers.pieceChooser.get(), themeChoosers.avatarChooser.get(),
                themeChoosers.flags.get(), (Session) listener, bounds);
        // The setup factory is fixed to GameType.MYSTERY_CHINESE_CHESS and uses Clock::new as its
        // clock source.
        SetupFactory setups = (SetupFactory) new SetupFactoryProvider(() -> strings, () -> ui, () -> new NameFormatter(strings),
                () -> GameType.MYSTERY_CHINESE_CHESS, Clock::new, 0).get();
        // Each call builds a new TwoPlayerGameSetup from the setup factory's providers, with the
        // caller's listener and bounds.
        SetupCreator setupCreator = (listener, bounds) -> new TwoPlayerGameSetup(setups.rulesProvider.get(),
                setups.platformProvider.get(), setups.playersProvider.get(), setups.settingsProvider.get(),
                setups.clockProvider.get(), listener, bounds);
        // Values go in as suppliers or constructor references, so renderer() and callbacks() are
        // queried only when the factory needs them; their results are then cast to pieces.Renderer
        // and GameCallbacks. Each () -> null hands the Game a null for that value. The bounds
        // supplier reads Gdx.graphics when called, so it gives the current window size. Posted
        // runnables go through Gdx.app.postRunnable, which runs them on the render thread.
        Game<T, Cell, Dimension, M> game = (Game<T, Cell, Dimension, M>) new GameFactory<T, Cell, Dimension, M>(
                this::appConfig, () -> null, app.grid.CoordinateSet::new, () -> Board::new,
                () -> () -> new GestureDetector(new GestureDetector.GestureAdapter()), () -> app.input.InputHandler::new,
                app.game.GameState::new, app.game.MoveChecker::new, app.game.MoveGenerator::new, app.game.GameRules::new, app.game.Player::new,
                app.game.Turn::new, app.game.History::new, app.game.Events::new, view.BoardView::new, Piece::new, () -> gameBus,
                () -> keyBus, () -> (pieces.Renderer) renderer().get(), AnimatorScreenStub::new, UiState::new, AudioSystem::new, () -> themes,
                () -> resources, () -> avatarRegistry, ScoreChooser::new, () -> setupCreator,
                // The stage needs GL, so the Game makes it in create().
                () -> null, () -> setups, FontLoader::new, Preferences::new, Analytics::new, NetworkMonitor::new,
                () -> injector, () -> assetManager, () -> (GameCallbacks) callbacks().get(), () -> settings, GameLocale::new,
                () -> () -> new Bounds(Gdx.graphics.getWidth(), Gdx.graphics.getHeight()), InputMap::new,
                () -> injector.getLogger(Game.class), app.geometry.BoardGeometry::new, HashSet::new, () -> chooserFactory,
                TileChooser::new, PieceColorChooser::new, () -> themeChoosers,
                () -> new BoardChooserFactory(() -> ui, () -> gameBus, () -> boards, () -> store, () -> cache, () -> resources),
                () -> new PieceSetChooserScreenFactory(() -> ui, () -> gameBus, () -> pieceSets, () -> store, () -> cache,
                        () -> resources),
                () -> (SoundSetChooserFactory) new FactoryProvider(() -> ui, () -> gameBus, () -> sounds, () -> store,
                        () -> cache, () -> resources, 0).get(),
                storage.FileStore::new,
                () -> (AvatarChooserFactory) new FactoryProvider(() -> ui, () -> gameBus, () -> avatars, () -> store,
                        () -> cache, () -> resources, 1).get(),
                CursorChooser::new, app.input.Input.Touch::new, app.board.Highlight::new, Animator::new, Sound::new, Platform::new,
                () -> strings, storage.FileImporter::new, app.scheduling.ThreadPool::new, app.strings.TextStore::new, GameDialog::new,
                () -> runnable -> Gdx.app.postRunnable(runnable), app.online.HttpClient::new, storage.Cache::new,
                games.catalog.Catalog::new, app.player.Profile::new, () -> () -> Gdx.app.getClipboard()).get();
        // Set before returning so the Game can call start(stage) on this component from create().
        game.component = this;
        return game;
    }
}
