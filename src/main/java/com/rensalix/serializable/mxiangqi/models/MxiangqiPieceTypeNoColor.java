/*
 * Gives the eight piece kinds without a side and converts between them and the coloured
 * MxiangqiPieceType. from drops the colour by pairing each red and black constant, and to adds it
 * back from a GameSide, so from(t).to(t.getSide()) returns t for each coloured constant.
 */
package com.rensalix.serializable.mxiangqi.models;

import com.rensalix.serializable.side.GameSide;

public enum MxiangqiPieceTypeNoColor {
    CHARIOT,
    HORSE,
    ELEPHANT,
    ADVISOR,
    GENERAL,
    SOLDIER,
    CANNON,
    MYSTERY,
    ;

    /**
     * Built once so callers can index kinds by ordinal without the fresh array that values()
     * creates on each call.
     */
    public static final MxiangqiPieceTypeNoColor[] CACHED_VALUES = values();

    /**
     * Switching on a null type throws NullPointerException; the default branch returns null only
     * for a constant not listed, and all sixteen current constants are listed. Example:
     * from(BLACK_HORSE) gives HORSE.
     */
    public static MxiangqiPieceTypeNoColor from(MxiangqiPieceType type) {
        switch (type) {
            case RED_CHARIOT:
            case BLACK_CHARIOT:
                return MxiangqiPieceTypeNoColor.CHARIOT;
            case RED_HORSE:
            case BLACK_HORSE:
                return MxiangqiPieceTypeNoColor.HORSE;
            case RED_ELEPHANT:
            case BLACK_ELEPHANT:
                return MxiangqiPieceTypeNoColor.ELEPHANT;
            case RED_ADVISOR:
            case BLACK_ADVISOR:
                return MxiangqiPieceTypeNoColor.ADVISOR;
            case RED_GENERAL:
            case BLACK_GENERAL:
                return MxiangqiPieceTypeNoColor.GENERAL;
            case RED_SOLDIER:
            case BLACK_SOLDIER:
                return MxiangqiPieceTypeNoColor.SOLDIER;
            case RED_CANNON:
            case BLACK_CANNON:
                return MxiangqiPieceTypeNoColor.CANNON;
            case RED_MYSTERY:
            case BLACK_MYSTERY:
                return MxiangqiPieceTypeNoColor.MYSTERY;
            default:
                return null;
        }
    }

    /**
     * FIRST selects the red constant; any other side, null included, selects black. Example:
     * HORSE.to(FIRST) gives RED_HORSE, HORSE.to(SECOND) gives BLACK_HORSE.
     */
    public MxiangqiPieceType to(GameSide side) {
        switch (this) {
            case CHARIOT:
                return side == GameSide.FIRST ? MxiangqiPieceType.RED_CHARIOT : MxiangqiPieceType.BLACK_CHARIOT;
            case HORSE:
                return side == GameSide.FIRST ? MxiangqiPieceType.RED_HORSE : MxiangqiPieceType.BLACK_HORSE;
            case ELEPHANT:
                return side == GameSide.FIRST ? MxiangqiPieceType.RED_ELEPHANT : MxiangqiPieceType.BLACK_ELEPHANT;
            case ADVISOR:
                return side == GameSide.FIRST ? MxiangqiPieceType.RED_ADVISOR : MxiangqiPieceType.BLACK_ADVISOR;
            case GENERAL:
                return side == GameSide.FIRST ? MxiangqiPieceType.RED_GENERAL : MxiangqiPieceType.BLACK_GENERAL;
            case SOLDIER:
                return side == GameSide.FIRST ? MxiangqiPieceType.RED_SOLDIER : MxiangqiPieceType.BLACK_SOLDIER;
            case CANNON:
                return side == GameSide.FIRST ? MxiangqiPieceType.RED_CANNON : MxiangqiPieceType.BLACK_CANNON;
            case MYSTERY:
                return side == GameSide.FIRST ? MxiangqiPieceType.RED_MYSTERY : MxiangqiPieceType.BLACK_MYSTERY;
        }
        // Reached only if a constant has no case above; each of the eight current constants has
        // one.
        return null;
    }
}
