/*
 * An immutable grid cell with value equality, built through the of factory; apply steps by a
 * direction's offset without any bounds check.
 */
package com.rensalix.serializable.tile;

import geometry.Direction;

/**
 * A (row, column) cell, 0-based. Cells off the board are allowed; callers check them against a
 * Dimension.
 */
public final class Cell implements Coordinate {

    private final int row;
    private final int column;

    private Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static Cell of(int row, int column) {
        return new Cell(row, column);
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    // One step in the direction; the result may lie off the board.
    public Cell apply(Direction direction) {
        // Example: (0,0) stepped DOWN gives (-1,0); Dimension.isValid decides whether it lies on
        // the board.
        return new Cell(row + direction.offset.row, column + direction.offset.column);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Cell)) return false;
        Cell that = (Cell) o;
        return row == that.row && column == that.column;
    }

    @Override
    public int hashCode() {
        // Consistent with equals; distinct cells can share a hash, e.g. (1,0) and (0,31) both give
        // 31, which costs only hash-map speed.
        return 31 * row + column;
    }

    @Override
    public String toString() {
        return "(" + row + "," + column + ")";
    }
}
