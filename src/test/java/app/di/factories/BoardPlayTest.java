/*
 * Assembles a real GameScreen over an XiangqiGame state, its board scene, asset loader and
 * click-driven handlers for both sides, with only the score board mocked. It then plays by firing
 * touch events at the screen's cell selectors. The checks cover the start layout, two-click moves
 * and refused targets, the result reaching the score board, and RandomMovePlayer's cycle driven
 * through repeated setScreen calls.
 */
package app.di.factories;

import static app.di.factories.XiangqiGameTest.c;
import static com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType.*;
import static com.rensalix.serializable.side.GameSide.FIRST;
import static com.rensalix.serializable.side.GameSide.SECOND;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.argThat;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.Mockito.*;

import app.board.ScoreBoard;
import app.event.EventBus;
import app.event.GameEvent;
import app.handler.MoveHandler;
import app.injection.Injector;
import app.loop.GameScreen;
import app.play.CellPositions;
import app.screen.BackgroundStyle;
import app.ui.LabelFactory;
import app.widget.BaseWidget;
import app.widget.ButtonFactory;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceMove;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;
import org.mockito.InOrder;
import support.HeadlessGdx;
import util.Holder;

class BoardPlayTest {
    final Injector injector = new Injector();
    final ScoreBoard scoreBoard = mock(ScoreBoard.class);
    Stage stage;
    XiangqiGame state;
    MxiangqiGame game;
    MxiangqiBoardScene scene;
    GameScreen<MxiangqiPieceType, Cell, Dimension, MxiangqiPieceMove> screen;

    void open(XiangqiGame state) {
        stage = HeadlessGdx.stage();
        this.state = state;
        game = new MxiangqiGame(injector, state);
        EventBus<GameEvent> bus = new EventBus<>();
        AssetManager assets = new AssetManager();
        LabelFactory ui = new LabelFactory(new style.LabelStyleSpec(), assets,
                new ButtonFactory(() -> injector, EventBus::new, () -> assets, () -> null, () -> bus));
        // A mocked ScoreBoard would return null for its groups, so real widgets are handed out
        // instead.
        when(scoreBoard.getFirstGroup()).thenReturn(new BaseWidget());
        when(scoreBoard.getSecondGroup()).thenReturn(new BaseWidget());
        scene = new MxiangqiBoardScene(bus, XiangqiGame.BOARD_SIZE, new PieceImageResolver(), new BoardInitializer());
        TwoPlayerBoardGameSettings settings = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME);
        screen = new GameScreen<>(stage, game, new MxiangqiGameAdapter(state), scene,
                new MxiangqiAssetLoader(new Holder<>(), injector, bus, new CellPositions<>(), assets),
                scoreBoard, settings, ui, new BackgroundStyle.Image("background_gwall2"));
        // The handler factory needs the finished screen, so both sides' handlers are made only
        // after it exists; the Timer is a mock, so scheduled tasks never run.
        MoveHandlerFactory handlers = new MoveHandlerFactory(
                new MoveHandler.Parameters<>(game, screen, bus, settings, mock(Timer.class)));
        screen.handlers.put(FIRST, handlers.createHandler(FIRST, "", null));
        screen.handlers.put(SECOND, handlers.createHandler(SECOND, "", null));
        screen.startView.setSize(900, 600);
    }

    /**
     * Fires touchDown and then touchUp straight at the cell's selector actor, at the stage
     * position of its local point (1, 1), so stage hit testing is skipped.
     */
    void click(Cell cell) {
        Actor selector = screen.selectors.get(cell);
        Vector2 at = selector.localToStageCoordinates(new Vector2(1, 1));
        for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
            InputEvent event = new InputEvent();
            event.setType(type);
            event.setStage(stage);
            event.setStageX(at.x);
            event.setStageY(at.y);
            selector.fire(event);
        }
    }

    /**
     * Finds a piece image by the Cell kept as its user object, scanning all children, and returns
     * null when the cell has no image.
     */
    Image imageAt(Cell cell) {
        for (Actor actor : scene.pieces.getChildren()) {
            if (cell.equals(actor.getUserObject())) return (Image) actor;
        }
        return null;
    }

    @Test
    void sceneLaysOutTheStartPositionOnePieceImagePerCell() {
        open(XiangqiGameTest.game());
        assertEquals(32, scene.pieces.getChildren().size);
        for (Actor image : scene.pieces.getChildren()) {
            Cell cell = (Cell) image.getUserObject();
            assertEquals(new PieceImageResolver().imageNameFor(state.board.get(cell)), image.getName());
            // Cells are 50 wide and 60 high, and each image is offset by a tenth of a cell, so a
            // piece on row 9, column 4 sits at (205, 546).
            assertEquals((cell.getColumn() + 0.1f) * 50, image.getX(), 0.01f);
            assertEquals((cell.getRow() + 0.1f) * 60, image.getY(), 0.01f);
        }
        // The red general at (0, 4) shows its own image, while the black piece at (9, 0) shows as
        // BlackMystery.
        assertEquals("RedGeneral.png", imageAt(c(0, 4)).getName());
        assertEquals("BlackMystery.png", imageAt(c(9, 0)).getName());
        // For each side, gathers the image names of its piece ids and counts the scene images that
        // bear one of them, expecting 16.
        for (var side : new com.rensalix.serializable.side.GameSide[] {FIRST, SECOND}) {
            Set<String> names = new HashSet<>();
            scene.getPieceIdsForSide(side).forEach(id -> names.add(scene.getPieceImageName(id)));
            int count = 0;
            for (Actor image : scene.pieces.getChildren()) count += names.contains(image.getName()) ? 1 : 0;
            assertEquals(16, count);
        }
    }

    @Test
    void twoClicksPlayALegalMoveAndIllegalTargetsAreRefused() {
        open(XiangqiGameTest.game());
        screen.restart();
        // Selecting (3, 0) and then targeting (4, 0) moves the piece, and its new image is red but
        // not the mystery image.
        click(c(3, 0));
        assertEquals(c(3, 0), screen.selected);
        click(c(4, 0));
        assertNull(imageAt(c(3, 0)));
        String revealed = imageAt(c(4, 0)).getName();
        assertTrue(revealed.startsWith("Red") && !revealed.equals("RedMystery.png"), revealed);
        assertEquals(SECOND, state.getTurn());

        // SECOND's target (6, 1) is refused: the selection is dropped, no move is added, and the
        // piece stays on (6, 0).
        click(c(6, 0));
        click(c(6, 1));
        assertNull(screen.selected);
        assertEquals(1, state.playedMoves.size());
        assertNotNull(imageAt(c(6, 0)));
        // Clicking (6, 2) after selecting (6, 0) moves the selection there instead of playing, so
        // the turn stays with SECOND.
        click(c(6, 0));
        click(c(6, 2));
        assertEquals(c(6, 2), screen.selected);
        assertEquals(SECOND, state.getTurn());
    }

    @Test
    void aFinishedGameShowsItsResultOnTheScoreBoard() {
        open(XiangqiGameTest.game(c(0, 3), RED_GENERAL, c(9, 4), BLACK_GENERAL, c(8, 8), RED_CHARIOT,
                c(1, 0), RED_CHARIOT));
        screen.refresh();
        // Refreshing the unfinished position must not report a result; the chariot move to (9, 0)
        // then reports a finished outcome won by FIRST, with a null second argument.
        verify(scoreBoard, never()).showResult(any(), any());
        click(c(1, 0));
        click(c(9, 0));
        verify(scoreBoard).showResult(argThat(outcome -> outcome.isFinished() && outcome.winner == FIRST), isNull());
    }

    @Test
    void randomMovePlayerRestartsPlays40And40And60ThenPausesAndResumesInACycle() {
        XiangqiGame state = XiangqiGameTest.game();
        MxiangqiGame game = new MxiangqiGame(injector, state);
        RandomMovePlayer player = new RandomMovePlayer(new AutoFactoryGuard(() -> game).gameProvider.get(), false);
        // The screen is a mock whose restart restarts the real state, so the player's restart
        // clears the played moves.
        GameScreen<?, ?, ?, ?> screen = mock(GameScreen.class);
        doAnswer(call -> {
            state.restart();
            return null;
        }).when(screen).restart();
        List<?>[] games = new List<?>[2];
        for (int cycle = 0; cycle < 2; cycle++) {
            // These are the expected totals after each of the six setScreen calls: 0 after the
            // restart, then 40, 40 and 60 more moves, then no change while paused and resumed; a
            // game that finishes early also passes.
            int[] played = {0, 40, 80, 140, 140, 140};
            for (int step = 0; step < 6; step++) {
                player.setScreen(screen);
                assertTrue(state.playedMoves.size() == played[step] || game.getStatus().isFinished());
            }
            games[cycle] = List.copyOf(state.playedMoves);
        }
        assertEquals(games[0], games[1]);
        // Each cycle must call restart, refresh three times, pause, show with startView and
        // resume, in that order.
        InOrder order = inOrder(screen);
        for (int cycle = 0; cycle < 2; cycle++) {
            order.verify(screen).restart();
            order.verify(screen, times(3)).refresh();
            order.verify(screen).pause();
            order.verify(screen).show(screen.startView);
            order.verify(screen).resume();
        }
    }
}
