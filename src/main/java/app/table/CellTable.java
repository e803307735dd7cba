/*
 * Stores one value per cell in a flat row-major array sized by the dimension; cells never set read
 * as null.
 */
package app.table;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/** A plain value per cell. */
public class CellTable<V> {
    public final Dimension dimension;
    public final Object[] values;

    public CellTable(Dimension dimension) {
        this.dimension = dimension;
        values = new Object[dimension.getSize()];
    }

    public void set(Cell cell, V value) {
        // With 9 columns, the cell at row 2, column 3 maps to 2 * 9 + 3 = 21.
        values[cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn()] = value;
    }

    @SuppressWarnings("unchecked")
    public V get(Cell cell) {
        return (V) values[cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn()];
    }
}
