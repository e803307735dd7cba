/*
 * Fills a board with the starting pieces from a text diagram. buildBoard turns the diagram into a
 * CellTable by looking up each character in the notation's pieceByChar map, and populate clears
 * the reader and copies every non-null cell into it. The reader's dimension drives both steps, so
 * the diagram must cover it.
 */
package app.di.factories;

import app.grid.BoardReader;
import app.model.PieceTypeRef;
import app.notation.PieceNotation;
import app.table.CellTable;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * Initialize mXiangqi board
 */

public final class BoardInitializer {
    public final PieceNotation pieceMap;

    public BoardInitializer() {
        MxiangqiNotation notation = new MxiangqiNotation();
        pieceMap = notation;
    }

    public void populate(BoardReader<MxiangqiPieceType> reader) {
        // Ten strings of nine characters, so the dimension must stay within 10 rows and 9 columns
        // or the array index or charAt throws.
        String[] mapping = {
                "mmmmgmmmm",
                ".........",
                ".m.....m.",
                "m.m.m.m.m",
                ".........",
                ".........",
                "M.M.M.M.M",
                ".M.....M.",
                ".........",
                "MMMMGMMMM",
        };
        CellTable board = buildBoard(reader.getDimension(), mapping);
        // Clearing first means cells left empty by the diagram do not keep pieces from an earlier
        // game.
        reader.clear();
        com.google.common.base.Preconditions.checkArgument(board.dimension.equals(reader.getDimension()));
        for (Cell cell : reader.getDimension()) {
            PieceTypeRef pieceType = (PieceTypeRef) board.get(cell);
            // A null lookup, as for a character the notation does not map, leaves the cell empty.
            if (pieceType != null) {
                reader.put(cell, pieceType);
            }
        }
    }

    public final CellTable buildBoard(Dimension dimensions, String[] mapping) {
        // With 10 rows, cell row 0 reads mapping[9] and row 9 reads mapping[0].
        int rowSize = dimensions.getNumberOfRows();
        CellTable board = new CellTable(dimensions);
        for (Cell cell : dimensions) {
            PieceNotation notation = pieceMap;
            // The first mapping row describes the top row of the board.
            char symbol = mapping[rowSize - 1 - cell.getRow()].charAt(cell.getColumn());
            board.set(cell, notation.pieceByChar.get(symbol));
        }
        return board;
    }
}
