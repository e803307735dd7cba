/*
 * Lists sixteen coloured piece kinds, eight red constants followed by eight black ones. getId
 * returns the ordinal, and Factory.create maps an id back through CACHED_VALUES, so reordering the
 * constants changes every id.
 */
package com.rensalix.serializable.mxiangqi.models;

import com.rensalix.serializable.side.GameSide;

import app.model.PieceTypeRef;

public enum MxiangqiPieceType implements PieceTypeRef {
    RED_CHARIOT,
    RED_HORSE,
    RED_ELEPHANT,
    RED_ADVISOR,
    RED_GENERAL,
    RED_SOLDIER,
    RED_CANNON,
    RED_MYSTERY,
    BLACK_CHARIOT,
    BLACK_HORSE,
    BLACK_ELEPHANT,
    BLACK_ADVISOR,
    BLACK_GENERAL,
    BLACK_SOLDIER,
    BLACK_CANNON,
    BLACK_MYSTERY,
    ;

    /**
     * A single array built once; allValues and Factory.values hand out this same array, so a
     * caller writing into it would change later lookups.
     */
    public static final MxiangqiPieceType[] CACHED_VALUES = values();

    @Override
    public int getId() {
        return ordinal();
    }

    /**
     * The eight red constants map to FIRST; every other constant falls to SECOND.
     */
    public GameSide getSide() {
        switch (this) {
            case RED_CHARIOT:
            case RED_HORSE:
            case RED_ELEPHANT:
            case RED_ADVISOR:
            case RED_GENERAL:
            case RED_SOLDIER:
            case RED_CANNON:
            case RED_MYSTERY:
                return GameSide.FIRST;

            default:
                return GameSide.SECOND;
        }
    }


    public static final class Factory implements PieceTypeRef.Creator<MxiangqiPieceType> {

        public PieceTypeRef[] values() {
            return allValues();
        }

        @Override
        public MxiangqiPieceType create(int ordinal) {
            // Throws ArrayIndexOutOfBoundsException for any ordinal outside 0..15.
            return CACHED_VALUES[ordinal];
        }

        public MxiangqiPieceType[] allValues() {
            return CACHED_VALUES;
        }
    }
}
