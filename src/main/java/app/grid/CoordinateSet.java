package app.grid;

/** A set of board coordinates handed to the root Game. */
public class CoordinateSet<C> {
}
