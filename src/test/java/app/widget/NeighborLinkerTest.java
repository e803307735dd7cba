/*
 * Checks NeighborLinker's wiring of selection neighbours on mocked Selectables. linkLists sets
 * next and previous lists, and linkRows sets compass neighbours: north and south by default, east
 * and west when its flag is true.
 */
package app.widget;

import static org.junit.jupiter.api.Assertions.*;
import static org.mockito.Mockito.*;

import java.util.Arrays;
import java.util.List;
import navigation.Navigation.Direction;
import org.junit.jupiter.api.Test;

class NeighborLinkerTest {
    /**
     * thenReturn hands back the same SelectionState on every call, so links written by the linker
     * stay visible to later getState calls.
     */
    static Selectable item() {
        Selectable s = mock(Selectable.class);
        when(s.getState()).thenReturn(new SelectionState());
        return s;
    }

    static List<Selectable> at(Selectable s, Direction d) {
        return s.getState().neighbors.get(d);
    }

    @Test
    void linksListsAndRows() {
        Selectable a = item(), b = item(), c = item();
        NeighborLinker.linkLists(List.of(a), List.of(b, c));
        assertEquals(List.of(b, c), a.getState().next);
        assertEquals(List.of(a), c.getState().previous);

        // The null entry is skipped, so a and b become direct neighbours across the gap. The ends
        // stay null, because a row does not wrap around.
        NeighborLinker.linkRows(Arrays.asList(a, null, b, c), false);
        assertNull(at(a, Direction.north));
        assertEquals(List.of(b), at(a, Direction.south));
        assertEquals(List.of(a), at(b, Direction.north));
        assertEquals(List.of(c), at(b, Direction.south));
        assertNull(at(c, Direction.south));

        // With the flag set to true, the same list order gives east and west links instead of
        // south and north.
        NeighborLinker.linkRows(List.of(a, b), true);
        assertEquals(List.of(b), at(a, Direction.east));
        assertEquals(List.of(a), at(b, Direction.west));
    }
}
