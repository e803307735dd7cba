/*
 * Static helpers that fill in each selectable's SelectionState with the lists of neighbours it can
 * move to. linkLists joins two groups wholesale, while linkRows chains a flat list into
 * single-item rows along one pair of directions.
 */
package app.widget;

import java.util.Collections;

import java.util.ArrayList;
import java.util.List;

import navigation.Navigation.Direction;

/** Provides methods for linking widgets to each other. */
public final class NeighborLinker {

    public static void linkLists(
            List<Selectable> left,
            List<Selectable> right) {
        // Every item in left gets the whole right list as next, and every item in right gets left
        // as previous; the list objects themselves are stored, so all items share them.
        for (Selectable selectable : left) {
            selectable.getState().next = right;
        }
        for (Selectable selectable : right) {
            selectable.getState().previous = left;
        }
    }

    public static void linkRows(
            List<Selectable> selectables,
            boolean sameColumnNeighbors) {
        // Every non-null selectable forms a row of its own.
        List<List<Selectable>> selectableRows = new ArrayList<>();
        // Null entries are skipped, so the items on either side of a null become direct
        // neighbours: [a, null, b] gives the rows [a] and [b].
        for (Selectable selectable : selectables) {
            if (selectable != null) {
                selectableRows.add(Collections.singletonList(selectable));
            }

        }

        // A true sameColumnNeighbors selects the west/east pair of directions; otherwise
        // north/south is used.
        Direction currentRowToPrevRowDirection = sameColumnNeighbors ? Direction.west : Direction.north;
        Direction currentRowToNextRowDirection = sameColumnNeighbors ? Direction.east : Direction.south;

        for (int i = 0; i < selectableRows.size(); i++) {
            List<Selectable> currentRow = selectableRows.get(i);
            List<Selectable> previousRow = null;
            List<Selectable> nextRow = null;

            // The first row gets a null previous neighbour and the last row a null next one. For
            // example, with [a, b] and sameColumnNeighbors false, a gets north null and south [b],
            // and b gets north [a] and south null.
            if (i > 0) {
                previousRow = selectableRows.get(i - 1);
            }
            if (i + 1 < selectableRows.size()) {
                nextRow = selectableRows.get(i + 1);
            }

            for (Selectable selectable : currentRow) {
                selectable.getState().setNeighbor(currentRowToPrevRowDirection, previousRow);
                selectable.getState().setNeighbor(currentRowToNextRowDirection, nextRow);
            }
        }
    }
}
