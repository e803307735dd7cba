package app;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.when;

import app.board.ScoreBoardView;
import app.di.factories.MxiangqiComponent;
import app.injection.Game;
import app.screen.BoardChooser;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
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
    @BeforeEach
    void mockShaders() {
        HeadlessGdx.init();
        // The stage's own batch compiles shaders: the mocked GL reports them made.
        GL20 gl = Gdx.gl20;
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        Answer<Void> made = call -> {
            int name = call.getArgument(1);
            ((IntBuffer) call.getArgument(2)).put(0, name == GL20.GL_COMPILE_STATUS || name == GL20.GL_LINK_STATUS ? 1 : 0);
            return null;
        };
        doAnswer(made).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
        doAnswer(made).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
    }

    @Test
    void theLaunchersRootStartsHeadlessAndTwoClicksPlayAMove() throws Exception {
        MxiangqiComponent root = new MxiangqiComponent();
        Game<?, ?, ?, ?> game = root.createGame();
        new HeadlessApplication(game, new HeadlessApplicationConfiguration());
        CountDownLatch done = new CountDownLatch(1);
        Object[] shown = new Object[2];
        Gdx.app.postRunnable(() -> {
            game.gameScreen.onCellClicked(Cell.of(3, 0));
            game.gameScreen.onCellClicked(Cell.of(4, 0));
            game.openBoardChooser();
            shown[0] = game.stage.getActors().first();
            game.openGame();
            shown[1] = game.stage.getActors().first();
            done.countDown();
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
        Gdx.app.exit();

        assertEquals(1, root.state.playedMoves.size());
        assertEquals(Cell.of(4, 0), root.state.playedMoves.get(0).getToCell());
        assertEquals(GameSide.SECOND, root.state.getTurn());
        assertSame(game.gameScreen, game.getScreen());
        assertInstanceOf(BoardChooser.class, shown[0]);
        assertSame(game.gameScreen.startView, shown[1]);
    }

    @Test
    void afterAGameEndsTheResultLetsTheRestartButtonTakeItsClick() throws Exception {
        MxiangqiComponent root = new MxiangqiComponent();
        Game<?, ?, ?, ?> game = root.createGame();
        new HeadlessApplication(game, new HeadlessApplicationConfiguration());
        CountDownLatch done = new CountDownLatch(1);
        boolean[] resultShown = new boolean[1];
        Gdx.app.postRunnable(() -> {
            game.gameScreen.resize(900, 600);
            root.state.board.clear();
            root.state.board.put(Cell.of(0, 3), MxiangqiPieceType.RED_GENERAL);
            root.state.board.put(Cell.of(9, 4), MxiangqiPieceType.BLACK_GENERAL);
            root.state.board.put(Cell.of(8, 8), MxiangqiPieceType.RED_CHARIOT);
            root.state.board.put(Cell.of(1, 0), MxiangqiPieceType.RED_CHARIOT);
            root.state.firstSide.kingCell = Cell.of(0, 3);
            root.state.secondSide.kingCell = Cell.of(9, 4);
            game.gameScreen.refresh();
            game.gameScreen.onCellClicked(Cell.of(1, 0));
            game.gameScreen.onCellClicked(Cell.of(9, 0));
            resultShown[0] = root.state.getOutcome().isFinished() && ((ScoreBoardView) game.gameScreen.scoreBoard).overlay.isVisible();
            Vector2 at = game.gameScreen.restartButton.localToScreenCoordinates(new Vector2(5, 5));
            game.stage.touchDown((int) at.x, (int) at.y, 0, Input.Buttons.LEFT);
            game.stage.touchUp((int) at.x, (int) at.y, 0, Input.Buttons.LEFT);
            done.countDown();
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
        Gdx.app.exit();

        assertTrue(resultShown[0]);
        assertFalse(root.state.getOutcome().isFinished());
        assertFalse(((ScoreBoardView) game.gameScreen.scoreBoard).overlay.isVisible());
        assertTrue(root.state.playedMoves.isEmpty());
        assertEquals(MxiangqiPieceType.BLACK_MYSTERY, root.state.board.get(Cell.of(9, 0)));
    }
}
