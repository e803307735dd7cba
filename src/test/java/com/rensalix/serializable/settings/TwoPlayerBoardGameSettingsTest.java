/*
 * Checks the TwoPlayerBoardGameSettings factories and copy methods. onePlayer, twoPlayer and
 * online each fix the player kind of both sides and set the same time profile for both. The with*
 * methods return new settings that differ in one field and leave the receiver unchanged. Settings
 * built without a mode cannot name a player kind.
 */
package com.rensalix.serializable.settings;

import static com.rensalix.serializable.side.GameSide.FIRST;
import static com.rensalix.serializable.side.GameSide.SECOND;
import static org.junit.jupiter.api.Assertions.*;

import com.rensalix.serializable.timecontrol.TwoPlayerMutableTimeProfile;
import org.junit.jupiter.api.Test;

class TwoPlayerBoardGameSettingsTest {

    @Test
    void modesGiveEachSideItsPlayerKindAndTime() {
        // onePlayer makes the given side human and the other side the computer, at the given
        // difficulty.
        TwoPlayerBoardGameSettings one = TwoPlayerBoardGameSettings.onePlayer(SECOND, AIDifficulty.HARD, TimeConstraints.MINUTES_10);
        assertEquals(PlayerKind.HUMAN, one.getPlayerTypeForSide(SECOND));
        assertEquals(PlayerKind.COMPUTER, one.getPlayerTypeForSide(FIRST));
        assertTrue(one.isAI(FIRST));
        TwoPlayerMutableTimeProfile time = one.getMutableTimeProfile();
        assertFalse(time.isNoTimeLimit());
        // MINUTES_10 gives each side 600 seconds.
        assertEquals(600, time.getSeconds(FIRST));
        assertEquals(600, time.getSeconds(SECOND));

        TwoPlayerBoardGameSettings two = TwoPlayerBoardGameSettings.twoPlayer(TimeConstraints.NO_TIME);
        assertTrue(two.isHuman(FIRST) && two.isHuman(SECOND));
        // NO_TIME shows up as a profile with no time limit, not as zero seconds.
        assertTrue(two.getMutableTimeProfile().isNoTimeLimit());

        // online makes the given side human and the opposite side a network player.
        TwoPlayerBoardGameSettings online = TwoPlayerBoardGameSettings.online(FIRST, TimeConstraints.MINUTES_5);
        assertEquals(PlayerKind.HUMAN, online.getPlayerTypeForSide(FIRST));
        assertTrue(online.isNetworkPlayer(SECOND));
    }

    @Test
    void withMethodsCopyAndLeaveTheOriginal() {
        TwoPlayerBoardGameSettings one = TwoPlayerBoardGameSettings.onePlayer(FIRST, AIDifficulty.EASY, TimeConstraints.NO_TIME);
        TwoPlayerBoardGameSettings copy = one.withDifficulty(AIDifficulty.EXPERT).withHumanSide(SECOND).withCustomSettings("15,15");
        // The chained copies leave one untouched: it keeps EASY, FIRST and no custom settings.
        assertEquals(AIDifficulty.EASY, one.getDifficulty());
        assertEquals(FIRST, one.getHumanSide());
        assertFalse(one.hasCustomSettings());
        assertEquals(AIDifficulty.EXPERT, copy.getDifficulty());
        // Moving the human to SECOND turns FIRST into the computer side in the copy.
        assertEquals(PlayerKind.COMPUTER, copy.getPlayerTypeForSide(FIRST));
        assertEquals("15,15", copy.getCustomSettings());
        // Applying the same changes in a different order gives an equal result, so equality
        // depends on the field values only.
        assertEquals(copy, one.withHumanSide(SECOND).withDifficulty(AIDifficulty.EXPERT).withCustomSettings("15,15"));
    }

    @Test
    void settingsWithoutModeCannotNamePlayerKind() {
        // A settings object made with the no-argument constructor has no mode, so asking for a
        // player kind throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new TwoPlayerBoardGameSettings().getPlayerTypeForSide(FIRST));
    }
}
