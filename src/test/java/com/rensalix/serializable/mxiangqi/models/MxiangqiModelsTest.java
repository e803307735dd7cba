/*
 * Checks the Mxiangqi piece models. Coloured piece types convert to colourless kinds and back, and
 * ids map back to types through the Factory. Moves compare equal by their cells and their
 * mystery-turn kind.
 */
package com.rensalix.serializable.mxiangqi.models;

import static org.junit.jupiter.api.Assertions.*;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import org.junit.jupiter.api.Test;

class MxiangqiModelsTest {

    @Test
    void pieceKindsConvertAndMapIdsBack() {
        // For every coloured type, removing the colour and adding back the same side must give the
        // original type, and the Factory must rebuild it from its id.
        for (MxiangqiPieceType type : MxiangqiPieceType.values()) {
            assertEquals(type, MxiangqiPieceTypeNoColor.from(type).to(type.getSide()));
            assertEquals(type, new MxiangqiPieceType.Factory().create(type.getId()));
        }
        // Red pieces belong to GameSide.FIRST and black pieces to GameSide.SECOND.
        assertEquals(GameSide.FIRST, MxiangqiPieceType.RED_MYSTERY.getSide());
        assertEquals(GameSide.SECOND, MxiangqiPieceType.BLACK_CHARIOT.getSide());
        assertEquals(MxiangqiPieceType.BLACK_SOLDIER, MxiangqiPieceTypeNoColor.SOLDIER.to(GameSide.SECOND));
        assertEquals(MxiangqiPieceTypeNoColor.CANNON, MxiangqiPieceTypeNoColor.from(MxiangqiPieceType.BLACK_CANNON));
        // The Factory lists all 16 coloured types.
        assertEquals(16, new MxiangqiPieceType.Factory().values().length);
    }

    @Test
    void movesCompareByCellsAndMysteryTurn() {
        MxiangqiPieceMove move = MxiangqiPieceMove.of(Cell.of(0, 0), Cell.of(1, 0));
        move.setValue(7);
        MxiangqiPieceMove revealing = move.withMysteryTurn(MxiangqiPieceTypeNoColor.HORSE);
        // Equality ignores the stored value: the move with value 7 still equals a fresh move
        // between the same cells. withMysteryTurn also leaves the original move unchanged.
        assertEquals(MxiangqiPieceMove.of(Cell.of(0, 0), Cell.of(1, 0)), move);
        // Adding a mystery-turn kind makes the move unequal to the plain move, even though the
        // cells are the same.
        assertNotEquals(move, revealing);
        assertEquals(MxiangqiPieceMove.of(Cell.of(0, 0), Cell.of(1, 0), MxiangqiPieceTypeNoColor.HORSE), revealing);
        assertEquals(Cell.of(0, 0), revealing.getFromCell());
        assertEquals(Cell.of(1, 0), revealing.getToCell());
        // The revealing copy keeps both cells but does not carry over the value, which is 0.
        assertEquals(0, revealing.getValue());
    }
}
