package app.di.factories;

import static app.di.factories.XiangqiGameTest.c;
import static com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType.*;
import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import app.ai.AiEngine;
import app.event.EventBus;
import app.handler.Handler;
import app.handler.MoveHandler;
import app.injection.Injector;
import app.loop.GameScreen;
import app.search.DefaultSearch;
import com.badlogic.gdx.utils.Timer;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import support.HeadlessGdx;

class ComputerOpponentTest {
    @Test
    void anUndefendedChariotIsTakenWithinEachDifficultysLimits() {
        AIDifficultyConfig levels = new AIDifficultyConfig(null);
        AiEngine.Options<DefaultSearch> options = (AiEngine.Options<DefaultSearch>) new DefaultOptionProvider(new MxiangqiComponent()).get();
        DefaultSearch search = spy(options.search);
        AiEngine engine = new AiEngine(new AiEngine.Options<>(search), levels);
        for (AIDifficulty difficulty : AIDifficulty.values()) {
            XiangqiGame state = XiangqiGameTest.game(c(0, 4), RED_GENERAL, c(9, 3), BLACK_GENERAL,
                    c(5, 0), RED_CHARIOT, c(5, 8), BLACK_CHARIOT, c(2, 0), BLACK_HORSE);
            MxiangqiGame game = new MxiangqiGame(new Injector(), state);
            assertEquals(MxiangqiPieceMove.of(c(5, 0), c(5, 8)), engine.chooseMove(game, difficulty), difficulty.name());
            assertEquals(RED_CHARIOT, state.board.get(c(5, 0)));
            verify(search).search(state, levels.getRandomness(difficulty), levels.getSearchDepth(difficulty),
                    levels.getTimeLimit(difficulty), levels.getMaxNodes(difficulty));
        }
    }

    @Test
    void onTheComputersTurnTheHandlerPlaysItsLegalMoveAndNeverTheHumans() {
        HeadlessGdx.init();
        XiangqiGame state = XiangqiGameTest.game();
        Timer timer = mock(Timer.class);
        MoveHandlerFactory handlers = new MoveHandlerFactory(new MoveHandler.Parameters<>(
                new MxiangqiGame(new Injector(), state), mock(GameScreen.class), new EventBus<>(),
                TwoPlayerBoardGameSettings.onePlayer(GameSide.FIRST, AIDifficulty.MEDIUM, TimeConstraints.NO_TIME), timer));
        AiEngine engine = new AiEngine(new AiEngine.Options<>(new DefaultSearch()), new AIDifficultyConfig(null));
        Handler human = handlers.createHandler(GameSide.FIRST, "1p", engine);
        Handler computer = handlers.createHandler(GameSide.SECOND, "1p", engine);
        human.takeTurn();
        computer.takeTurn();
        verifyNoInteractions(timer);
        assertTrue(human.play(MxiangqiPieceMove.of(c(3, 0), c(4, 0))));
        human.takeTurn();
        verifyNoInteractions(timer);
        computer.takeTurn();
        ArgumentCaptor<Timer.Task> task = ArgumentCaptor.forClass(Timer.Task.class);
        verify(timer).scheduleTask(task.capture(), eq(MoveHandler.AI_DELAY));
        task.getValue().run();
        assertEquals(2, state.playedMoves.size());
        assertEquals(GameSide.SECOND, state.history.get(1).board.get(state.playedMoves.get(1).getFromCell()).getSide());
        assertEquals(GameSide.FIRST, state.getTurn());
        assertFalse(computer.play(state.getLegalMoves().get(0)));
    }
}
