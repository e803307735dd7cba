/*
 * Piece kinds identified by an integer id, with a creator that turns ids back into kinds.
 */
package app.model;

/**
 * A piece kind with a stable integer id.
 */
public interface PieceTypeRef {

    int getId();

    /**
     * Maps ids back to piece kinds.
     */
    interface Creator<T> {
        T create(int id);
    }
}
