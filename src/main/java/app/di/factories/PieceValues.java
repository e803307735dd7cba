/*
 * Assigns a fixed integer value to each colourless piece type. The chariot is highest at 1300, the
 * soldier lowest at 200, and horse and mystery both score 500.
 */
package app.di.factories;

import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceTypeNoColor;

public class PieceValues {

  public static int pieceValue(MxiangqiPieceTypeNoColor pieceType) {

    switch (pieceType) {

      case SOLDIER:
        return 200;

      case ADVISOR:
        return 400;

      case ELEPHANT:
        return 400;

      case HORSE:
        return 500;

      case CANNON:
        return 700;

      case CHARIOT:
        return 1300;

      case MYSTERY:
        return 500;

      // Any constant not listed above scores 0. A null argument throws NullPointerException at the
      // switch.
      default:

        return 0;
    }
  }
}
