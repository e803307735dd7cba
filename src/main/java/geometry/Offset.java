/*
 * An immutable grid step with value equality, so offsets can be compared or used as hash keys.
 */
package geometry;

/**
 * A step on the grid: rows and columns to add to a cell.
 */
public final class Offset {

    public final int row;
    public final int column;

    private Offset(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static Offset of(int row, int column) {
        return new Offset(row, column);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Offset)) return false;
        Offset that = (Offset) o;
        return row == that.row && column == that.column;
    }

    @Override
    public int hashCode() {
        // Same formula as Cell: e.g. (1,1) hashes to 32, and (-1,1) to -30.
        return 31 * row + column;
    }

    @Override
    public String toString() {
        // Prints as (row,column), e.g. (-1,0) for DOWN.
        return "(" + row + "," + column + ")";
    }
}
