/*
 * Unit tests for XiangqiGame: the hidden start, move legality by cell role, reveal on move, check,
 * loss with no legal move, and undo. The static game(...) helper is also used by MxiangqiGameTest.
 * It always restarts, and for a custom position it clears the board, places the pairs, refreshes
 * both generals' cached cells and restarts history. Tests then read and set package-visible fields
 * such as board, turn and the side objects directly.
 */
package app.di.factories;

import static com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType.*;
import static com.rensalix.serializable.side.GameSide.FIRST;
import static com.rensalix.serializable.side.GameSide.SECOND;
import static org.junit.jupiter.api.Assertions.*;

import app.injection.Injector;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceMove;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceTypeNoColor;
import com.rensalix.serializable.tile.Cell;
import org.junit.jupiter.api.Test;

class XiangqiGameTest {
    /**
     * Cells are row first: row 0 holds RED_GENERAL at (0,4) and row 9 holds BLACK_GENERAL at
     * (9,4).
     */
    static Cell c(int row, int column) {
        return Cell.of(row, column);
    }

    /** A new game, or with pieces given as cell, kind pairs, that position with FIRST to move. */
    static XiangqiGame game(Object... pieces) {
        XiangqiGame game = new XiangqiGame(new BoardInitializer(), new PieceSideResolver(), new Injector());
        // restart runs even for a custom position, so turn, sides and counts begin from the start
        // state before the board is replaced.
        game.restart();
        if (pieces.length > 0) {
            game.board.clear();
            // Arguments are read in pairs. An odd count throws on pieces[i + 1], and a pair in the
            // wrong order fails the casts.
            for (int i = 0; i < pieces.length; i += 2)
                game.board.put((Cell) pieces[i], (MxiangqiPieceType) pieces[i + 1]);
            // kingCell is cached per side; without refreshing it, check and legality would still
            // look at the start position's general cells.
            game.firstSide.kingCell = game.findGeneral(FIRST);
            game.secondSide.kingCell = game.findGeneral(SECOND);
            // History is emptied and the placed position recorded, so undo cannot step back past
            // it.
            game.history.clear();
            game.recordPosition();
        }
        return game;
    }

    static MxiangqiPieceMove move(Cell from, Cell to, MxiangqiPieceTypeNoColor reveal) {
        return MxiangqiPieceMove.of(from, to, reveal);
    }

    @Test
    void restartLaysOutTheHiddenStart() {
        XiangqiGame game = game();
        assertEquals(RED_GENERAL, game.board.get(c(0, 4)));
        assertEquals(BLACK_GENERAL, game.board.get(c(9, 4)));
        assertEquals(RED_MYSTERY, game.board.get(c(2, 1)));
        assertEquals(BLACK_MYSTERY, game.board.get(c(6, 8)));
        assertNull(game.board.get(c(1, 0)));
        assertEquals(32, game.board.pieceCount);
        assertEquals(7500, game.countPieces(FIRST));
        assertEquals(7500, game.countPieces(SECOND));
        // pieceCounts holds the kinds still unrevealed, indexed by uncoloured ordinal: all five
        // soldiers are still hidden at the start.
        assertEquals(5, game.secondSide.pieceCounts[MxiangqiPieceTypeNoColor.SOLDIER.ordinal()]);
        assertEquals(c(0, 4), game.generalCell(FIRST));
        assertEquals(FIRST, game.getTurn());
        assertFalse(game.canUndo());
    }

    @Test
    void hiddenPiecesMoveByTheirCellAndTheGeneralMustStaySafe() {
        XiangqiGame game = game();
        // The hidden corner piece moves as a chariot and reaches only (1,0) and (2,0).
        assertEquals(2, game.legalMovesFrom(c(0, 0)).size()); // chariot cell, blocked at (3,0)
        assertTrue(game.isValidMove(MxiangqiPieceMove.of(c(0, 1), c(2, 2)))); // horse cell
        // (1,1) is not a horse step from (0,1), so the hidden piece on the horse cell cannot go
        // there.
        assertFalse(game.isValidMove(MxiangqiPieceMove.of(c(0, 1), c(1, 1))));
        assertTrue(game.isValidMove(MxiangqiPieceMove.of(c(2, 1), c(9, 1)))); // cannon capture

        // The chariot is the only piece between the two generals on column 4. Leaving the file for
        // (5,0) would let the generals face each other, while (6,4) keeps the file blocked.
        XiangqiGame facing = game(c(0, 4), RED_GENERAL, c(9, 4), BLACK_GENERAL, c(5, 4), RED_CHARIOT);
        assertFalse(facing.isValidMove(MxiangqiPieceMove.of(c(5, 4), c(5, 0))));
        assertTrue(facing.isValidMove(MxiangqiPieceMove.of(c(5, 4), c(6, 4))));

        // The horse on (1,4) shields the red general from the black chariot on the same file, so
        // stepping off to (3,5) is rejected.
        XiangqiGame pinned = game(c(0, 4), RED_GENERAL, c(9, 3), BLACK_GENERAL, c(1, 4), RED_HORSE,
                c(5, 4), BLACK_CHARIOT);
        assertFalse(pinned.isValidMove(MxiangqiPieceMove.of(c(1, 4), c(3, 5))));

        // Hidden attackers attack by their own cell's role, not by the horse leg's or elephant eye's.
        XiangqiGame hidden = game(c(0, 4), RED_GENERAL, c(9, 3), BLACK_GENERAL, c(0, 0), RED_MYSTERY,
                c(0, 2), RED_MYSTERY);
        // Traced: the piece at (0,0) acts as a chariot and does not reach (1,2), although a horse
        // there would. The piece at (0,2) acts as an elephant and reaches (2,4) diagonally.
        assertFalse(XiangqiGame.isAttacked(c(1, 2), SECOND, hidden.board, null));
        assertTrue(XiangqiGame.isAttacked(c(2, 4), SECOND, hidden.board, null));
    }

    @Test
    void movesCaptureRevealAndCheck() {
        XiangqiGame game = game();
        game.applyMove(move(c(2, 1), c(9, 1), MxiangqiPieceTypeNoColor.CHARIOT));
        assertEquals(RED_CHARIOT, game.board.get(c(9, 1)));
        // Capturing one hidden piece lowers SECOND's count from 7500 to 7000.
        assertEquals(7000, game.countPieces(SECOND));
        // Revealing one chariot takes it from FIRST's unrevealed pool, leaving 1.
        assertEquals(1, game.firstSide.pieceCounts[MxiangqiPieceTypeNoColor.CHARIOT.ordinal()]);
        assertEquals(SECOND, game.getTurn());

        // The move carries no reveal kind, so the game picks one from SECOND's pool; the test
        // accepts any non-mystery kind it picks.
        game.applyMove(MxiangqiPieceMove.of(c(6, 0), c(5, 0)));
        MxiangqiPieceType drawn = game.board.get(c(5, 0));
        assertEquals(SECOND, drawn.getSide());
        MxiangqiPieceTypeNoColor kind = MxiangqiPieceTypeNoColor.from(drawn);
        assertNotEquals(MxiangqiPieceTypeNoColor.MYSTERY, kind);
        // The drawn kind leaves the pool: 5 soldiers become 4, and any two-of kind drops to 1.
        assertEquals(kind == MxiangqiPieceTypeNoColor.SOLDIER ? 4 : 1, game.secondSide.pieceCounts[kind.ordinal()]);

        // The red general on (0,3) is off column 4, so only the chariot arriving at (5,4) lines up
        // on the black general.
        XiangqiGame check = game(c(0, 3), RED_GENERAL, c(9, 4), BLACK_GENERAL, c(5, 0), RED_CHARIOT);
        check.applyMove(MxiangqiPieceMove.of(c(5, 0), c(5, 4)));
        assertTrue(check.isChecked());
        assertEquals(c(9, 4), check.getCheckedCell());
    }

    @Test
    void aSideWithNoLegalMoveLoses() {
        assertFalse(game().getOutcome().isFinished());
        XiangqiGame game = game(c(0, 3), RED_GENERAL, c(9, 4), BLACK_GENERAL, c(9, 0), RED_CHARIOT,
                c(8, 0), RED_CHARIOT);
        // turn is set directly. Chariots sweep rows 9 and 8, so the black general on (9,4) has no
        // safe square and FIRST wins.
        game.turn = SECOND;
        assertTrue(game.getOutcome().isFinished());
        assertEquals(FIRST, game.getOutcome().winner);
    }

    @Test
    void undoRestoresThePositionBeforeTheMove() {
        XiangqiGame game = game(c(0, 3), RED_GENERAL, c(9, 4), BLACK_GENERAL, c(5, 0), RED_MYSTERY,
                c(5, 4), BLACK_MYSTERY);
        // The copy is the reference position; the move and undo must not alter it.
        XiangqiGame before = (XiangqiGame) game.copy();
        // The revealed chariot captures on (5,4) and then checks the general on (9,4) along column
        // 4.
        game.applyMove(move(c(5, 0), c(5, 4), MxiangqiPieceTypeNoColor.CHARIOT));
        assertTrue(game.isChecked());
        assertTrue(game.undo());
        // Ids are compared as well as types, so undo must put back the captured piece's own id,
        // not just its kind.
        for (Cell cell : XiangqiGame.BOARD_SIZE) {
            assertEquals(before.board.get(cell), game.board.get(cell));
            assertEquals(before.board.getIndex(cell), game.board.getIndex(cell));
        }
        assertArrayEquals(before.firstSide.pieceCounts, game.firstSide.pieceCounts);
        assertEquals(before.countPieces(SECOND), game.countPieces(SECOND));
        assertFalse(game.isChecked());
        assertEquals(FIRST, game.getTurn());
        assertFalse(game.canUndo());
    }
}
