/*
 * Checks the MxiangqiGame wrapper, which sits over a XiangqiGame state built with
 * XiangqiGameTest.game(). computeChanges turns a revealing move into a MoveResult. applySettings
 * with the "currentchallenge" custom setting lays out a different position, and plain settings
 * bring back the hidden start. The fixed lookups for image names, piece values, AI difficulty
 * tables and the second-side filter are also checked. Each test builds its own state, and only the
 * settings test starts HeadlessGdx first.
 */
package app.di.factories;

import static app.di.factories.XiangqiGameTest.c;
import static com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType.*;
import static com.rensalix.serializable.side.GameSide.FIRST;
import static org.junit.jupiter.api.Assertions.*;

import app.injection.Injector;
import app.settings.AvatarRegistry;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceMove;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceTypeNoColor;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import java.util.List;
import org.junit.jupiter.api.Test;
import support.HeadlessGdx;

class MxiangqiGameTest {
    /**
     * Shared base settings with no time limit; withCustomSettings derives the challenge variant
     * from it without changing this constant.
     */
    static final TwoPlayerBoardGameSettings TWO_PLAYER = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME);

    @Test
    void computeChangesReportsMoveCaptureAndReveal() {
        XiangqiGame state = XiangqiGameTest.game();
        // Ids are read before the move because MoveResult reports pieces by id, and the moving
        // piece keeps its id at its new cell.
        int movedId = state.board.getIndex(c(2, 1));
        int capturedId = state.board.getIndex(c(9, 1));
        // The hidden piece on the cannon cell (2,1) jumps to capture at (9,1) and is revealed as a
        // chariot.
        MoveResult result = (MoveResult) new MxiangqiGame(new Injector(), state)
                .computeChanges(MxiangqiPieceMove.of(c(2, 1), c(9, 1), MxiangqiPieceTypeNoColor.CHARIOT));
        assertEquals(1, result.movedPieces().size());
        assertEquals(c(9, 1), result.movedPieces().get(0).coordinate);
        assertEquals(movedId, result.movedPieces().get(0).id);
        assertEquals(capturedId, result.capturedPieceIndex());
        // promotedPiece holds the revealed coloured type, not the mystery type that stood on the
        // cell.
        assertEquals(RED_CHARIOT, result.promotedPiece().pieceType);
    }

    @Test
    void currentChallengeSettingOpensTheChallenge() {
        HeadlessGdx.init();
        XiangqiGame state = XiangqiGameTest.game();
        MxiangqiGame game = new MxiangqiGame(new Injector(), state);
        // The challenge layout has revealed pieces on the board, and FIRST's count drops from the
        // hidden start's 7500 to 3700.
        game.applySettings(TWO_PLAYER.withCustomSettings("currentchallenge"), false, List.of());
        assertEquals(RED_CANNON, state.board.get(c(2, 1)));
        assertEquals(BLACK_ADVISOR, state.board.get(c(8, 4)));
        assertEquals(3700, state.countPieces(FIRST));
        assertFalse(game.getStatus().isFinished());
        // Applying the plain settings again restores the mystery start, so the challenge does not
        // persist across settings changes.
        game.applySettings(TWO_PLAYER, false, List.of());
        assertEquals(RED_MYSTERY, state.board.get(c(2, 1)));
        assertEquals(7500, state.countPieces(FIRST));
    }

    @Test
    void pieceNamesValuesAiTablesAndSecondSideFilter() {
        PieceImageResolver images = new PieceImageResolver();
        assertEquals("RedGeneral.png", images.imageNameFor(RED_GENERAL));
        images.setImageSuffix("Blue");
        assertEquals("BlackMysteryBlue.png", images.imageNameFor(BLACK_MYSTERY));
        assertEquals(1300, PieceValues.pieceValue(MxiangqiPieceTypeNoColor.CHARIOT));
        // The general is worth 0, so losing it never changes a side's count of material.
        assertEquals(0, PieceValues.pieceValue(MxiangqiPieceTypeNoColor.GENERAL));
        AIDifficultyConfig ai = new AIDifficultyConfig(null);
        assertEquals(1000, ai.getRandomness(AIDifficulty.VERY_EASY));
        assertEquals(7, ai.getSearchDepth(AIDifficulty.EXPERT));
        assertEquals(50, ai.getTimeLimit(AIDifficulty.MEDIUM));
        assertEquals(14, ai.getMaxNodes(AIDifficulty.HARD));
        AvatarRegistry settings = new AvatarRegistry(TWO_PLAYER);
        // Only SECOND's colour passes, and only while the supplier returns false; a true supplier
        // rejects even a black piece.
        assertTrue(new TwoPlayerSecondSideFilter(() -> false, settings).isAcceptable(BLACK_HORSE));
        assertFalse(new TwoPlayerSecondSideFilter(() -> false, settings).isAcceptable(RED_HORSE));
        assertFalse(new TwoPlayerSecondSideFilter(() -> true, settings).isAcceptable(BLACK_HORSE));
    }
}
