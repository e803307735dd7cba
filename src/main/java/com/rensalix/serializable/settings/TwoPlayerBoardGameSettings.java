/*
 * Holds the setup of a two-player game: its type, which side is human, AI difficulty, time
 * constraints and an optional custom settings string. The three static factories fill the fields
 * for one-player, online and local two-player games, and the with methods return modified copies.
 * getPlayerTypeForSide derives each side's player kind from type and humanSide, and isAI, isHuman
 * and isNetworkPlayer all answer through it.
 */
package com.rensalix.serializable.settings;

import com.google.common.base.Objects;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;

import java.util.Arrays;


import com.google.common.base.Preconditions;

@SuppressWarnings ({"WeakerAccess", "SameParameterValue"})
public final class TwoPlayerBoardGameSettings {

    // The given side is human and the other side is the computer; no custom settings.
    public static TwoPlayerBoardGameSettings onePlayer(GameSide humanSide, AIDifficulty difficulty, TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(GameSettingsType.ONE_PLAYER, humanSide, difficulty, timeConstraints, null);
    }

    // The given side is stored in humanSide, so getPlayerTypeForSide reports it as HUMAN and the
    // other side as NETWORK.
    public static TwoPlayerBoardGameSettings online(GameSide networkPlayerSide, TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(GameSettingsType.NETWORK, networkPlayerSide, null, timeConstraints, null);
    }

    // Both sides are human; humanSide and difficulty stay null.
    public static TwoPlayerBoardGameSettings twoPlayer(TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(GameSettingsType.TWO_PLAYER, null, null, timeConstraints, null);
    }

    // Fields are public and mutable and feed equals and hashCode, so changing one after the object
    // is used as a hash key breaks lookups.
    public GameSettingsType type = null;
    public GameSide humanSide = null;
    public AIDifficulty difficulty = null;
    public TimeConstraints timeConstraints = null;
    public String customSettings = null;

    public TwoPlayerBoardGameSettings() {
    }

    private TwoPlayerBoardGameSettings(GameSettingsType type, GameSide humanSide, AIDifficulty difficulty,
                                       TimeConstraints timeConstraints, String customSettings) {
        this.type = type;
        this.humanSide = humanSide;
        this.difficulty = difficulty;
        this.timeConstraints = timeConstraints;
        this.customSettings = customSettings;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TwoPlayerBoardGameSettings.class != o.getClass()) return false;
        TwoPlayerBoardGameSettings that = (TwoPlayerBoardGameSettings) o;
        return type == that.type &&
                humanSide == that.humanSide &&
                difficulty == that.difficulty &&
                timeConstraints == that.timeConstraints &&
                Objects.equal(customSettings, that.customSettings);
    }

    public String getCustomSettings() {
        return customSettings;
    }

    public AIDifficulty getDifficulty() {
        return difficulty;
    }

    public GameSide getHumanSide() {
        return humanSide;
    }

    // Example: 10 minutes gives a profile of 600 seconds for each side. NO_TIME gives the no-limit
    // profile; a null timeConstraints fails in getTimeLimitMinute with NullPointerException.
    public TwoPlayerMutableTimeProfile getMutableTimeProfile() {
        if (isNoTimeLimit()) {
            return TwoPlayerMutableTimeProfile.createNoTimeLimit();
        }
        int timeLimitSeconds = getTimeLimitMinute() * 60;
        return TwoPlayerMutableTimeProfile.create(timeLimitSeconds, timeLimitSeconds);
    }

    // TWO_PLAYER gives HUMAN for any side; NETWORK and ONE_PLAYER give HUMAN only for humanSide
    // and NETWORK or COMPUTER for the other. Example: onePlayer(FIRST, ...) asked about SECOND
    // returns COMPUTER. A null type, as left by the no-argument constructor, reaches the state
    // check.
    public PlayerKind getPlayerTypeForSide(GameSide side) {
        PlayerKind kind = PlayerKind.HUMAN;
        if (type == GameSettingsType.TWO_PLAYER) {
            return kind;
        }
        if (type == GameSettingsType.NETWORK) {
            return side != humanSide ? PlayerKind.NETWORK : kind;
        }
        if (type == GameSettingsType.ONE_PLAYER) {
            return side != humanSide ? PlayerKind.COMPUTER : kind;
        }
        // checkState(false) always throws IllegalStateException with this message, so the return
        // below is never reached.
        Preconditions.checkState(false, "Cannot get here");
        return null;
    }

    public TimeConstraints getTimeConstraints() {
        return timeConstraints;
    }

    public int getTimeLimitMinute() {
        return timeConstraints.getMinute();
    }

    public GameSettingsType getType() {
        return type;
    }

    public boolean hasCustomSettings() {
        // True for any non-null string; the content is not checked.
        return customSettings != null;
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields equals compares.
        return Arrays.hashCode(new Object[]{type, humanSide,
                difficulty, timeConstraints, customSettings});
    }

    public boolean isAI(GameSide side) {
        return getPlayerTypeForSide(side) == PlayerKind.COMPUTER;
    }

    public boolean isHuman(GameSide side) {
        return getPlayerTypeForSide(side) == PlayerKind.HUMAN;
    }

    public boolean isNetworkPlayer(GameSide side) {
        return getPlayerTypeForSide(side) == PlayerKind.NETWORK;
    }

    // Compares by reference with the NO_TIME constant.
    public boolean isNoTimeLimit() {
        return timeConstraints == TimeConstraints.NO_TIME;
    }


    @Override
    public String toString() {
        return "TwoPlayerBoardGameSettings{" +
                "type=" + type +
                ", humanSide=" + humanSide +
                ", difficulty=" + difficulty +
                ", timeConstraints=" + timeConstraints +
                ", customSettings='" + customSettings + '\'' +
                '}';
    }

    // Each with method copies the other four fields into a new object and leaves this one
    // unchanged; changing difficulty or humanSide does not change type, so player kinds still
    // follow the original type.
    public TwoPlayerBoardGameSettings withCustomSettings(String customSettings) {
        return new TwoPlayerBoardGameSettings(type, humanSide, difficulty, timeConstraints, customSettings);
    }

    public TwoPlayerBoardGameSettings withDifficulty(AIDifficulty difficulty) {
        return new TwoPlayerBoardGameSettings(type, humanSide, difficulty, timeConstraints, customSettings);
    }

    public TwoPlayerBoardGameSettings withHumanSide(GameSide humanSide) {
        return new TwoPlayerBoardGameSettings(type, humanSide, difficulty, timeConstraints, customSettings);
    }
}
