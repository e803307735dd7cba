/*
 * Turns a MoveDiff into the single-move view that the MoveChanges interface expects. The
 * constructor validates the diff with Guava preconditions, which throw IllegalArgumentException on
 * failure. It also collapses the capture and promotion lists to at most one value each. The
 * accessors only read those final fields.
 */
package app.di.factories;

import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

import placement.PiecePlacement;
import changes.MoveChanges;
import diff.MoveDiff;

/** Moving a piece in Mxiangqi results in moved pieces, captured piece, and promoted piece. */
public class MoveResult implements MoveChanges<MxiangqiPieceType> {

  public final List<PiecePlacement<MxiangqiPieceType, Cell>> movedPieces;

  public final Integer capturedPieceIndex;

  public final PiecePlacement<MxiangqiPieceType, Cell> promotedPiece;

  public MoveResult(MoveDiff<MxiangqiPieceType, Cell> moveDiff) {

    // A diff with three or more moved pieces fails here, before any field is set.
    com.google.common.base.Preconditions.checkArgument(
        moveDiff.movedPieces.size() <= 2, "There could be at most 2 pieces moved (when castling)");

    com.google.common.base.Preconditions.checkArgument(moveDiff.addedPieces.isEmpty(), "No new piece is expected");

    // The list is stored as given and shared with the diff, so later changes to the diff's list
    // show through movedPieces().
    this.movedPieces = moveDiff.movedPieces;

    // Extract captured piece.
    List<Integer> capturedPieces = moveDiff.capturedIndexes;

    com.google.common.base.Preconditions.checkArgument(
        capturedPieces.size() <= 1, "There could be at most one captured piece.");

    // An empty list becomes null, which hasCapturedPiece() tests. For example, capturedIndexes [5]
    // gives index 5, while [] gives null and makes hasCapturedPiece() return false.
    this.capturedPieceIndex = capturedPieces.isEmpty() ? null : capturedPieces.get(0);

    // Extract promoted piece.
    List<PiecePlacement<MxiangqiPieceType, Cell>> promotedPieces = moveDiff.promotedPieces;

    com.google.common.base.Preconditions.checkArgument(
        promotedPieces.size() <= 1, "There could be at most one promoted piece.");

    // Same collapse as for captures: a single entry is kept, and an empty list gives null, which
    // makes hasPromotedPiece() return false.
    this.promotedPiece = promotedPieces.isEmpty() ? null : promotedPieces.get(0);
  }

  @Override
  public Cell cell() {

    return null;
  }

  @Override
  public List<PiecePlacement<MxiangqiPieceType, Cell>> movedPieces() {

    return this.movedPieces;
  }

  @Override
  public Integer capturedPieceIndex() {

    return this.capturedPieceIndex;
  }

  @Override
  public boolean hasCapturedPiece() {

    return this.capturedPieceIndex != null;
  }

  @Override
  public boolean hasPromotedPiece() {

    return this.promotedPiece != null;
  }

  @Override
  public PiecePlacement<MxiangqiPieceType, Cell> promotedPiece() {

    return this.promotedPiece;
  }

  @Override
  public List<PiecePlacement<MxiangqiPieceType, Cell>> addedPieces() {

    return null;
  }

  @Override
  public List<PiecePlacement<MxiangqiPieceType, Cell>> removedPieces() {

    return null;
  }

  @Override
  public List<MxiangqiPieceType> newPieceTypes() {

    return null;
  }
}
