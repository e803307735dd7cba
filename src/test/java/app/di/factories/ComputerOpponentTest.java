/*
 * Exercises the computer opponent in three layers: AiEngine choosing moves through DefaultSearch
 * at each difficulty, the move handlers that schedule the computer's move on a Timer only on its
 * own turn, and the score board naming and picturing the computer for its difficulty. Positions
 * come from XiangqiGameTest.game and are built fresh for every difficulty.
 */
package app.di.factories;

import static app.di.factories.XiangqiGameTest.c;
import static com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import app.ai.AiEngine;
import app.assets.ResourceCache;
import app.assets.ResourceLoader;
import app.board.BoardState;
import app.board.ScoreBoardView;
import app.config.GameConfig;
import app.event.EventBus;
import app.event.EventKey;
import app.event.GameEvent;
import app.event.GameEventType;
import app.handler.Handler;
import app.handler.MoveHandler;
import app.injection.Injector;
import app.loop.GameScreen;
import app.names.NameFormatter;
import app.play.CellPositions;
import app.score.ScoreColors;
import app.screen.AvatarChooserScreenFactory;
import app.screen.AvatarScreenRegistry;
import app.screen.BackgroundStyle;
import app.screen.ChooserOptions;
import app.session.AvatarRegistry;
import app.session.Session;
import app.session.SideSwapper;
import app.settings.SettingsStore;
import app.theme.Theme;
import app.ui.LabelFactory;
import app.util.Ref;
import app.widget.ButtonFactory;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import app.search.DefaultSearch;
import com.badlogic.gdx.utils.Timer;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import games.catalog.CatalogRepository;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import support.HeadlessGdx;
import util.Holder;

import java.util.List;

class ComputerOpponentTest {
    @Test
    void anUndefendedChariotIsTakenWithinEachDifficultysLimits() {
        AIDifficultyConfig levels = new AIDifficultyConfig(null);
        // The search options come from DefaultOptionProvider over a fresh component; the cast
        // assumes they hold a DefaultSearch.
        AiEngine.Options<DefaultSearch> options = (AiEngine.Options<DefaultSearch>) new DefaultOptionProvider(new MxiangqiComponent()).get();
        // A Mockito spy runs the real search while recording its arguments, so each call can be
        // checked against the difficulty's limits.
        DefaultSearch search = spy(options.search);
        AiEngine engine = new AiEngine(new AiEngine.Options<>(search), levels);
        for (AIDifficulty difficulty : AIDifficulty.values()) {
            // The red chariot on (5, 0) can take the black chariot on (5, 8) along row 5, and
            // every difficulty must choose that capture.
            XiangqiGame state = XiangqiGameTest.game(c(0, 4), RED_GENERAL, c(9, 3), BLACK_GENERAL,
                    c(5, 0), RED_CHARIOT, c(5, 8), BLACK_CHARIOT);
            MxiangqiGame game = new MxiangqiGame(new Injector(), state);
            assertEquals(MxiangqiPieceMove.of(c(5, 0), c(5, 8)), engine.chooseMove(game, difficulty), difficulty.name());
            // Choosing a move leaves the board untouched: the red chariot is still on (5, 0).
            assertEquals(RED_CHARIOT, state.board.get(c(5, 0)));
            // This is verified once per difficulty, because each iteration searches its own state
            // with that level's depth, randomness, time limit and node cap.
            verify(search).search(state, levels.getSearchDepth(difficulty), levels.getRandomness(difficulty),
                    levels.getTimeLimit(difficulty), levels.getMaxNodes(difficulty));
        }
    }

    @Test
    void aMateInOneIsPlayedAtEveryLevelThatSearchesPastIt() {
        AiEngine engine = new AiEngine(new AiEngine.Options<>(new DefaultSearch()), new AIDifficultyConfig(null));
        // EASY is left out here; for every listed level, the chosen move, once applied, must
        // finish the game.
        for (AIDifficulty difficulty : List.of(AIDifficulty.MEDIUM, AIDifficulty.HARD, AIDifficulty.EXPERT)) {
            XiangqiGame state = XiangqiGameTest.game(c(0, 3), RED_GENERAL, c(9, 4), BLACK_GENERAL,
                    c(8, 0), RED_CHARIOT, c(7, 1), RED_CHARIOT);
            state.applyMove(engine.chooseMove(new MxiangqiGame(new Injector(), state), difficulty));
            assertTrue(state.getOutcome().isFinished(), difficulty.name());
        }
    }

    @Test
    void onTheComputersTurnTheHandlerPlaysItsLegalMoveAndNeverTheHumans() {
        HeadlessGdx.init();
        XiangqiGame state = XiangqiGameTest.game();
        Timer timer = mock(Timer.class);
        // A one-player game at MEDIUM with a mocked Timer, so the computer's scheduled move can be
        // captured and run by hand.
        MoveHandlerFactory handlers = new MoveHandlerFactory(new MoveHandler.Parameters<>(
                new MxiangqiGame(new Injector(), state), mock(GameScreen.class), new EventBus<>(),
                TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.MEDIUM, TimeConstraints.NO_TIME), timer));
        AiEngine engine = new AiEngine(new AiEngine.Options<>(new DefaultSearch()), new AIDifficultyConfig(null));
        Handler human = handlers.createHandler(GameSide.FIRST, "1p", engine);
        Handler computer = handlers.createHandler(GameSide.SECOND, "1p", engine);
        // It is FIRST's turn, so neither call may touch the timer.
        human.takeTurn();
        computer.takeTurn();
        verifyNoInteractions(timer);
        // play returns true for the legal opening move from (3, 0) to (4, 0).
        assertTrue(human.play(MxiangqiPieceMove.of(c(3, 0), c(4, 0))));
        // On SECOND's turn the human handler still schedules nothing.
        human.takeTurn();
        verifyNoInteractions(timer);
        // The computer's turn schedules one task with AI_DELAY, and running the captured task
        // plays its move at once.
        computer.takeTurn();
        ArgumentCaptor<Timer.Task> task = ArgumentCaptor.forClass(Timer.Task.class);
        verify(timer).scheduleTask(task.capture(), eq(MoveHandler.AI_DELAY));
        task.getValue().run();
        // In the board stored at history index 1, the second move's from cell held a SECOND piece,
        // and the turn is back with FIRST.
        assertEquals(2, state.playedMoves.size());
        assertEquals(GameSide.SECOND, state.history.get(1).board.get(state.playedMoves.get(1).getFromCell()).getSide());
        assertEquals(GameSide.FIRST, state.getTurn());
        // Off its turn, the computer's play call is refused even for a legal move.
        assertFalse(computer.play(state.getLegalMoves().get(0)));
    }

    @Test
    void theScoreBoardShowsTheComputersStarsAndAvatarForItsDifficulty() {
        HeadlessGdx.init();
        Injector injector = new Injector();
        EventBus<GameEvent> bus = new EventBus<>();
        EventBus<EventKey> keys = new EventBus<>();
        AssetManager assets = new AssetManager();
        Ref<Session> session = new Ref<>();
        session.set(mock(Session.class));
        CatalogRepository store = new CatalogRepository();
        store.preferences = mock(Preferences.class);
        // The avatar registry is built as in the score board's own test, over a mocked Session and
        // mocked preferences, with PREFERENCES_READY posted on its key bus.
        AvatarScreenRegistry avatars = new AvatarScreenRegistry(new AvatarChooserScreenFactory(() -> session,
                () -> keys, () -> store, () -> bus, ResourceCache::new, ResourceLoader::new, ChooserOptions::avatars));
        keys.post(() -> GameEventType.PREFERENCES_READY);
        app.text.LabelStyleSpec strings = new app.text.LabelStyleSpec();
        LabelFactory ui = new LabelFactory(new style.LabelStyleSpec(), assets,
                new ButtonFactory(() -> injector, EventBus::new, () -> assets, () -> null, () -> bus));
        ScoreBoardView board = new ScoreBoardView(injector, new NameFormatter(strings), assets, strings, ui, new Theme(),
                new SideSwapper(), new BoardState(2), new GameConfig(), new SettingsStore<>(), bus,
                new AvatarRegistry(session), avatars, new ScoreColors());
        XiangqiGame state = XiangqiGameTest.game();
        // Building the GameScreen and calling refresh pushes the one-player HARD settings into the
        // score board; the screen itself is not kept.
        new GameScreen<>(HeadlessGdx.stage(), new MxiangqiGame(injector, state), new MxiangqiGameAdapter(state),
                new MxiangqiBoardScene(bus, XiangqiGame.BOARD_SIZE, new PieceImageResolver(), new BoardInitializer()),
                new MxiangqiAssetLoader(new Holder<>(), injector, bus, new CellPositions<>(), assets), board,
                TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.HARD, TimeConstraints.NO_TIME), ui,
                new BackgroundStyle.Image("background_gwall2")).refresh();
        // The human's FIRST side shows a plain 'Red', and the computer's SECOND side adds four
        // stars at HARD.
        assertEquals("Red", board.nameLabelOf(GameSide.FIRST).getText().toString());
        assertEquals("Black \u2605\u2605\u2605\u2605", board.nameLabelOf(GameSide.SECOND).getText().toString());
        // Each character, the stars too, has a glyph of the label's own font, not the missing glyph.
        BitmapFont.BitmapFontData font = board.nameLabelOf(GameSide.SECOND).getStyle().font.getData();
        for (char c : board.nameLabelOf(GameSide.SECOND).getText().toString().toCharArray()) {
            assertNotNull(font.getGlyph(c));
            assertNotSame(font.missingGlyph, font.getGlyph(c));
        }
        // The human side gets humanAvatar.png and the HARD computer gets AIAvatar3.png, both from
        // the same AssetManager.
        assertSame(assets.get("humanAvatar.png", Texture.class),
                ((TextureRegionDrawable) board.avatarOf(GameSide.FIRST).getDrawable()).getRegion().getTexture());
        assertSame(assets.get("AIAvatar3.png", Texture.class),
                ((TextureRegionDrawable) board.avatarOf(GameSide.SECOND).getDrawable()).getRegion().getTexture());
    }
}
