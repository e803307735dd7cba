/*
 * An immutable record of one piece's coordinate, kind and integer id.
 */
package placement;

/** One piece: its id, its kind and its coordinate. */
public class PiecePlacement<T, C> {
    public final C coordinate;
    public final T pieceType;
    public final int id;

    public PiecePlacement(C coordinate, T pieceType, int id) {
        this.coordinate = coordinate;
        this.pieceType = pieceType;
        this.id = id;
    }
}
