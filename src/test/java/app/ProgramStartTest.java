/*
 * Starts the whole program from one MxiangqiComponent on libGDX's headless backend with a mocked
 * GL, then drives it end to end. Each test passes its steps to onAppThread, which runs them on the
 * application's loop thread, ends the program and rethrows any failure. The asserts after that
 * call read what the steps left in root.state and the screens.
 */
package app;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import app.board.ScoreBoardView;
import app.color.ColorUtil;
import app.di.factories.MxiangqiComponent;
import app.event.GameEventType;
import app.injection.Game;
import app.player.PlayerType;
import app.screen.BoardChooser;
import app.screen.ItemChooser;
import app.screen.StoreCheck;
import app.widget.ButtonTheme;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import java.nio.IntBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.stubbing.Answer;
import support.HeadlessGdx;

class ProgramStartTest {
    final MxiangqiComponent root = new MxiangqiComponent();
    Game<?, ?, ?, ?> game;

    @BeforeEach
    void startHeadless() {
        HeadlessGdx.init();
        // The stage's own batch compiles shaders: the mocked GL reports them made. It is stubbed
        // before it is handed on, while the program of an earlier test may still be ending.
        GL20 gl = mock(GL20.class);
        // A Mockito mock returns 0 by default, which GL treats as a failed create, so shaders and
        // programs get handle 1 instead.
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        // Answers status queries by writing into the IntBuffer argument: 1 for compile or link
        // status, so every shader counts as built, and 0 for any other parameter name.
        Answer<Void> made = call -> {
            int name = call.getArgument(1);
            ((IntBuffer) call.getArgument(2)).put(0, name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS ? 1 : 0);
            return null;
        };
        doAnswer(made).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(made).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
        Gdx.gl = Gdx.gl20 = gl;
        game = root.createGame();
        // HeadlessApplication runs the game on its own loop thread, which is why the test steps go
        // through onAppThread rather than running here.
        new HeadlessApplication(game, new HeadlessApplicationConfiguration());
    }

    /** Runs the steps on the program's own thread, then ends the program; a failed step fails the test. */
    void onAppThread(Runnable steps) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // A one-element array lets the posted lambda hand back a caught Throwable, because a
        // lambda can only read effectively final locals.
        Throwable[] failed = new Throwable[1];
        Gdx.app.postRunnable(() -> {
            try {
                steps.run();
            } catch (Throwable t) {
                failed[0] = t;
            }
            // Counted down after the catch, so the waiting thread is released even when a step
            // throws.
            done.countDown();
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
        Gdx.app.exit();
        // The step's failure is rethrown only after exit, so the program still ends, and wrapping
        // it in an AssertionError makes JUnit report a failure with the original cause.
        if (failed[0] != null) {
            throw new AssertionError(failed[0]);
        }
    }

    @Test
    void theLaunchersRootStartsHeadlessAndTwoClicksPlayAMove() throws Exception {
        onAppThread(() -> {
            // The first click selects the piece on (3, 0) and the second moves it to (4, 0); the
            // asserts after onAppThread confirm one played move, ending on (4, 0), with SECOND to
            // play.
            game.gameScreen.onCellClicked(Cell.of(3, 0));
            game.gameScreen.onCellClicked(Cell.of(4, 0));
            game.openBoardChooser();
            assertInstanceOf(BoardChooser.class, game.stage.getActors().first());
            game.openGame();
            assertSame(game.gameScreen.startView, game.stage.getActors().first());
        });
        assertEquals(1, root.state.playedMoves.size());
        assertEquals(Cell.of(4, 0), root.state.playedMoves.get(0).getToCell());
        assertEquals(GameSide.SECOND, root.state.getTurn());
        assertSame(game.gameScreen, game.getScreen());
    }

    @Test
    void afterAGameEndsTheResultLetsTheRestartButtonTakeItsClick() throws Exception {
        onAppThread(() -> {
            game.gameScreen.resize(900, 600);
            // Replaces the start position with two generals and two red chariots, and sets the
            // kingCell fields by hand to the generals' cells.
            root.state.board.clear();
            root.state.board.put(Cell.of(0, 3), MxiangqiPieceType.RED_GENERAL);
            root.state.board.put(Cell.of(9, 4), MxiangqiPieceType.BLACK_GENERAL);
            root.state.board.put(Cell.of(8, 8), MxiangqiPieceType.RED_CHARIOT);
            root.state.board.put(Cell.of(1, 0), MxiangqiPieceType.RED_CHARIOT);
            root.state.firstSide.kingCell = Cell.of(0, 3);
            root.state.secondSide.kingCell = Cell.of(9, 4);
            game.gameScreen.refresh();
            // Moving the chariot from (1, 0) to (9, 0) must finish the game and show the score
            // board's overlay.
            game.gameScreen.onCellClicked(Cell.of(1, 0));
            game.gameScreen.onCellClicked(Cell.of(9, 0));
            assertTrue(root.state.getOutcome().isFinished());
            assertTrue(((ScoreBoardView) game.gameScreen.scoreBoard).overlay.isVisible());
            // Converts a point 5 pixels inside the button's corner to screen coordinates, then
            // presses and releases there, so the click goes through the stage's own hit testing.
            Vector2 at = game.gameScreen.restartButton.localToScreenCoordinates(new Vector2(5, 5));
            game.stage.touchDown((int) at.x, (int) at.y, 0, Input.Buttons.LEFT);
            game.stage.touchUp((int) at.x, (int) at.y, 0, Input.Buttons.LEFT);
        });
        // The restart discards the hand-built position: the outcome is not finished, the overlay
        // is hidden, no moves remain, and (9, 0) holds BLACK_MYSTERY again.
        assertFalse(root.state.getOutcome().isFinished());
        assertFalse(((ScoreBoardView) game.gameScreen.scoreBoard).overlay.isVisible());
        assertTrue(root.state.playedMoves.isEmpty());
        assertEquals(MxiangqiPieceType.BLACK_MYSTERY, root.state.board.get(Cell.of(9, 0)));
    }

    @Test
    void withTheStoreUnpaidOnlyAFreeStoredChoiceIsAppliedAtStart() throws Exception {
        ButtonTheme jade = root.themes.items.get(1).buttons;
        onAppThread(() -> {
            Preferences stored = mock(Preferences.class);
            when(stored.getString("theme", null)).thenReturn("Jade");
            when(stored.getString("player_1avatar", null)).thenReturn("avatarFan");
            root.catalog.preferences = stored;
            root.keyBus.post(() -> GameEventType.PREFERENCES_READY);
        });
        // With the store unpaid, the restart button keeps a non-Jade text colour while the stored
        // avatar choice is applied.
        assertNotEquals(ColorUtil.toColor(jade.textColor), game.gameScreen.restartButton.topLabel.getStyle().fontColor);
        assertEquals("avatarFan", root.avatars.getAvatarScreen(PlayerType.PLAYER_1).selected.getId());
    }

    @Test
    void aPieceSetChosenRedrawsTheBoardsPiecesWithItsImages() throws Exception {
        onAppThread(() -> {
            root.pieceSets.prefs = mock(Preferences.class);
            ((StoreCheck) root.store).setPaid(true);
            // Opens the piece-set chooser and runs its button at index 1 as a click would, which
            // saves pieceSetJade to the mocked preferences.
            game.openPieceSetChooser();
            ((ItemChooser<?>) game.shown).buttons.get(1).action.run();
            game.openGame();
        });
        verify(root.pieceSets.prefs).putString("pieceSet", "pieceSetJade");
        assertEquals(32, game.gameScreen.scene.pieces.getChildren().size);
        for (Actor piece : game.gameScreen.scene.pieces.getChildren()) {
            assertTrue(piece.getName().endsWith("Jade.png"), piece.getName());
        }
    }

    @Test
    void aThemeChosenRecoloursTheGameScreensButtonsAndThoseOfAScreenOpenedAfter() throws Exception {
        ButtonTheme jade = root.themes.items.get(1).buttons;
        onAppThread(() -> {
            root.themes.prefs = mock(Preferences.class);
            ((StoreCheck) root.store).setPaid(true);
            game.openSettings();
            ((ItemChooser<?>) game.shown).buttons.get(1).action.run();
            // The board chooser is opened after the theme change, so its buttons show that a
            // screen opened later also gets the Jade text and highlight colours.
            game.openBoardChooser();
        });
        assertEquals(ColorUtil.toColor(jade.textColor), game.gameScreen.restartButton.topLabel.getStyle().fontColor);
        assertEquals(ColorUtil.toColor(jade.textColor), ((ItemChooser<?>) game.shown).buttons.get(0).topLabel.getStyle().fontColor);
        assertEquals(ColorUtil.toColor(jade.highlightColor), ((ItemChooser<?>) game.shown).buttons.get(0).highlight.fillColor);
    }
}
