/*
 * Represents one board move as a from cell, a to cell and an optional piece kind named
 * mysteryTurn, plus a mutable integer score. Equality and hashing use the two cells and
 * mysteryTurn only, so the score can change without changing how a move compares. The static of
 * factories and withMysteryTurn build new instances, while setValue changes this one.
 */
package com.rensalix.serializable.mxiangqi.models;

import com.rensalix.serializable.move.ChessBasedPieceMove;
import com.rensalix.serializable.tile.Cell;

import app.ai.ValuedPieceMove;

import java.util.Objects;

@SuppressWarnings ("WeakerAccess")
public class MxiangqiPieceMove implements ChessBasedPieceMove, ValuedPieceMove {

    // Null when the move is built through the two-argument of; it takes part in equals and
    // hashCode.
    private final MxiangqiPieceTypeNoColor mysteryTurn;

    private final Cell fromCell;
    private final Cell toCell;
    // Public and mutable; it is excluded from equals and hashCode, so two moves that differ only
    // in score compare equal and hash alike.
    public int value;

    public MxiangqiPieceMove(Cell fromCell, Cell toCell, MxiangqiPieceTypeNoColor mysteryTurn) {
        this.fromCell = fromCell;
        this.toCell = toCell;
        this.mysteryTurn = mysteryTurn;
    }

    @Override
    public boolean isOnboardMove() {
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class check means an instance of a subclass never equals an instance of this
        // class.
        if (o == null || getClass() != o.getClass()) return false;
        MxiangqiPieceMove that = (MxiangqiPieceMove) o;
        return Objects.equals(fromCell, that.fromCell) &&
                Objects.equals(toCell, that.toCell) &&
                mysteryTurn == that.mysteryTurn;
    }

    @Override
    public int hashCode() {
        return Objects.hash(fromCell, toCell, mysteryTurn);
    }

    @Override
    public Cell getFromCell() {
        return fromCell;
    }

    public MxiangqiPieceTypeNoColor getMysteryTurn() {
        return mysteryTurn;
    }

    @Override
    public Cell getToCell() {
        return toCell;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "MxiangqiPieceMove{" +
                "fromCell=" + fromCell +
                ", toCell=" + toCell +
                ", mysteryTurn=" + mysteryTurn +
                '}';
    }

    public static MxiangqiPieceMove of(Cell fromCell, Cell toCell) {
        return new MxiangqiPieceMove(fromCell, toCell, null);
    }

    public static MxiangqiPieceMove of(Cell fromCell, Cell toCell, MxiangqiPieceTypeNoColor mysteryTurn) {
        return new MxiangqiPieceMove(fromCell, toCell, mysteryTurn);
    }

    // Returns a new move rather than changing this one; the score is not carried over, so the
    // copy's value starts at 0.
    public MxiangqiPieceMove withMysteryTurn(MxiangqiPieceTypeNoColor mysteryTurn) {
        return new MxiangqiPieceMove(fromCell, toCell, mysteryTurn);
    }
}
