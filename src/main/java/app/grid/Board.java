/*
 * Array-backed board. indices maps each cell, at row * columns + column, to a piece id or -1, and
 * cells maps each piece id to its kind id, which creator turns back into a T on read. put hands
 * out new ids from pieceCount for empty cells and move shifts an id between cells. copy duplicates
 * both tables, so snapshots compared through PieceLookup stay independent of later moves.
 */
package app.grid;

import app.model.PieceTypeRef;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;

/**
 * Pieces on a grid. Each cell holds a piece id (-1 when empty) and each id its kind, so moving an
 * id moves the piece and setting a kind on an occupied cell changes the piece in place.
 */
public class Board<T extends PieceTypeRef> implements BoardReader<T>, PieceLookup {
    public final PieceTypeRef.Creator<T> creator;
    public final Dimension dimension;
    public final int size;
    /** Number of piece ids handed out since the last clear. */
    public int pieceCount;
    /** Kind id of each piece, by piece id. */
    public final IntTable cells;
    /** Piece id on each cell, by cell index. */
    public final IntTable indices;

    public Board(PieceTypeRef.Creator<T> creator, Dimension dimension) {
        this.creator = creator;
        this.dimension = dimension;
        size = dimension.getSize();
        // Piece ids index the cells table, so at most size puts on empty cells may happen between
        // clears.
        cells = new IntTable(size);
        indices = new IntTable(size);
        clear();
    }

    public int getIndex(Cell cell) {
        // Row-major index: with 9 columns, row 2 column 3 is 2 * 9 + 3 = 21.
        return indices.values[cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn()];
    }

    public void setIndex(Cell cell, int id) {
        indices.values[cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn()] = id;
    }

    public T get(Cell cell) {
        int id = getIndex(cell);
        // An empty cell gives null; otherwise creator turns the stored kind id into a T.
        return id == -1 ? null : creator.create(cells.values[id]);
    }

    public boolean contains(Cell cell) {
        return dimension.isValid(cell);
    }

    public boolean isEmpty(Cell cell) {
        return getIndex(cell) == -1;
    }

    /** Whatever stood on to is captured. */
    public void move(Cell from, Cell to) {
        // The target's old id is overwritten, so a captured piece's kind stays in cells but no
        // cell refers to it any more.
        setIndex(to, getIndex(from));
        setIndex(from, -1);
    }

    public void set(Cell cell, T pieceType) {
        put(cell, pieceType);
    }

    @Override
    public void put(Cell cell, PieceTypeRef pieceType) {
        int id = getIndex(cell);
        // An occupied cell keeps its id, so only the kind changes and the piece keeps its
        // identity; an empty cell gets the next id.
        if (id == -1) {
            id = pieceCount++;
            setIndex(cell, id);
        }
        cells.values[id] = pieceType.getId();
    }

    @Override
    public Dimension getDimension() {
        return dimension;
    }

    @Override
    public void clear() {
        pieceCount = 0;
        // Only indices is reset: old kind entries in cells cannot be reached once every cell reads
        // -1, and put writes the kind of each new id before it is read.
        java.util.Arrays.fill(indices.values, -1);
    }

    @Override
    public Board<T> copy() {
        // The new board's constructor clears it, and both tables are then overwritten with this
        // board's contents.
        Board<T> copy = new Board<>(creator, dimension);
        copy.pieceCount = pieceCount;
        copy.cells.copyFrom(cells);
        copy.indices.copyFrom(indices);
        return copy;
    }

    @Override
    public Dimension cells() {
        return dimension;
    }

    @Override
    public int pieceId(Coordinate coordinate) {
        // The cast expects a Cell; any other Coordinate type throws ClassCastException.
        return getIndex((Cell) coordinate);
    }

    @Override
    public int level(Coordinate coordinate) {
        int id = getIndex((Cell) coordinate);
        // Returns the kind id, so a before-and-after comparison sees a change when put changes a
        // piece's kind in place, although pieceId stays the same.
        return id == -1 ? -1 : cells.values[id];
    }

    @Override
    public T pieceAt(Coordinate coordinate) {
        return get((Cell) coordinate);
    }

    /** A fixed-size int table that can be restored in place. */
    public static final class IntTable {
        public final int[] values;

        public IntTable(int size) {
            values = new int[size];
        }

        public void copyFrom(IntTable other) {
            // Copies values.length entries, so both tables must be the same length, as they are
            // for boards of the same dimension.
            System.arraycopy(other.values, 0, values, 0, values.length);
        }
    }
}
