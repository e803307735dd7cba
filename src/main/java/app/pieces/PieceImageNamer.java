/*
 * Names each piece kind's image file, using a suffix set beforehand.
 */
package app.pieces;

/** Image file name of each piece kind. */
public interface PieceImageNamer<T> {
    void setImageSuffix(String suffix);

    String imageNameFor(T pieceType);
}
