/*
 * An immutable record of one move's effect: pieces added, moved and promoted as placements, and
 * captured pieces only as indexes.
 */
package diff;

import placement.PiecePlacement;

import java.util.List;

/** What a move changed on the board, by piece id. */
public class MoveDiff<T, C> {
    public final List<PiecePlacement<T, C>> addedPieces;
    public final List<PiecePlacement<T, C>> movedPieces;
    public final List<Integer> capturedIndexes;
    /** Pieces that kept their id but changed kind. */
    public final List<PiecePlacement<T, C>> promotedPieces;

    /**
     * Keeps the given lists themselves, not copies, so a caller changing a list afterwards changes
     * this diff.
     */
    public MoveDiff(List<PiecePlacement<T, C>> addedPieces, List<PiecePlacement<T, C>> movedPieces,
                    List<Integer> capturedIndexes, List<PiecePlacement<T, C>> promotedPieces) {
        this.addedPieces = addedPieces;
        this.movedPieces = movedPieces;
        this.capturedIndexes = capturedIndexes;
        this.promotedPieces = promotedPieces;
    }
}
