/*
 * Builds a fixed read-only lookup from single characters to the sixteen Mxiangqi piece types. Red
 * pieces are keyed by upper-case letters and black pieces by the same letters in lower case, so
 * 'H' is RED_HORSE and 'h' is BLACK_HORSE.
 */
package app.di.factories;

import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceType;

import java.util.LinkedHashMap;
import collect.ReadOnlyMap;

/** Map of chars to Mxiangqi pieces. */
public final class PieceCharMap extends ReadOnlyMap<Character, MxiangqiPieceType> {

  public PieceCharMap() {
    super(buildPieces());
  }

  private static LinkedHashMap<Character, MxiangqiPieceType> buildPieces() {

    // LinkedHashMap keeps insertion order, so the map handed to ReadOnlyMap iterates over red
    // pieces first, then black, in the order written below.
    LinkedHashMap<Character, MxiangqiPieceType> result = new LinkedHashMap<>(16);

    result.put('C', MxiangqiPieceType.RED_CHARIOT);
    result.put('H', MxiangqiPieceType.RED_HORSE);
    result.put('E', MxiangqiPieceType.RED_ELEPHANT);
    result.put('A', MxiangqiPieceType.RED_ADVISOR);
    result.put('G', MxiangqiPieceType.RED_GENERAL);
    // 'N' marks the cannon, so it does not clash with the chariot's 'C'. A repeated key in put
    // would replace the earlier entry.
    result.put('N', MxiangqiPieceType.RED_CANNON);
    result.put('S', MxiangqiPieceType.RED_SOLDIER);
    result.put('M', MxiangqiPieceType.RED_MYSTERY);

    result.put('c', MxiangqiPieceType.BLACK_CHARIOT);
    result.put('h', MxiangqiPieceType.BLACK_HORSE);
    result.put('e', MxiangqiPieceType.BLACK_ELEPHANT);
    result.put('a', MxiangqiPieceType.BLACK_ADVISOR);
    result.put('g', MxiangqiPieceType.BLACK_GENERAL);
    result.put('n', MxiangqiPieceType.BLACK_CANNON);
    result.put('s', MxiangqiPieceType.BLACK_SOLDIER);
    result.put('m', MxiangqiPieceType.BLACK_MYSTERY);

    return result;
  }
}
