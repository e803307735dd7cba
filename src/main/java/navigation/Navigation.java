/*
 * An uninstantiable holder for the four compass directions of focus navigation.
 */
package navigation;

/** Focus navigation between selectable widgets. */
public final class Navigation {
    private Navigation() {
    }

    public enum Direction {
        north, south, west, east
    }
}
