/*
 * An immutable board size that reports its cell count, tells whether a cell lies inside it, and
 * yields every cell in row-major order through a fresh iterator on each call.
 */
package com.rensalix.serializable.tile;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * A rows x columns rectangle of cells. Iterates row by row, from (0,0).
 */
public final class Dimension implements DimensionType<Cell>, Iterable<Cell> {

    private final int rows;
    private final int columns;

    private Dimension(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public static Dimension of(int rows, int columns) {
        return new Dimension(rows, columns);
    }

    public int getNumberOfRows() {
        return rows;
    }

    public int getNumberOfColumns() {
        return columns;
    }

    public int getSize() {
        return rows * columns;
    }

    /**
     * Bounds are half-open: in a 3x4 board (2,3) is valid but (3,0) and (0,-1) are not.
     */
    public boolean isValid(Cell cell) {
        return cell.getRow() >= 0 && cell.getRow() < rows
                && cell.getColumn() >= 0 && cell.getColumn() < columns;
    }

    @Override
    public Iterator<Cell> iterator() {
        return new Iterator<Cell>() {
            private int index = 0;

            @Override
            public boolean hasNext() {
                // index counts cells from 0 to size-1; with zero rows or columns the size is 0, so
                // iteration ends at once and next never divides by zero.
                return index < getSize();
            }

            @Override
            public Cell next() {
                if (!hasNext()) throw new NoSuchElementException();
                // Row-major decoding: in a 3x4 board index 5 gives row 5/4 = 1 and column 5%4 = 1.
                Cell cell = Cell.of(index / columns, index % columns);
                index++;
                return cell;
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Dimension)) return false;
        Dimension that = (Dimension) o;
        return rows == that.rows && columns == that.columns;
    }

    @Override
    public int hashCode() {
        return 31 * rows + columns;
    }

    @Override
    public String toString() {
        return rows + "x" + columns;
    }
}
