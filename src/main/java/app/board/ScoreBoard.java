/*
 * Contract for the two-player score board that the game screen drives: per-player text, timer and
 * turn updates, an outcome overlay shown and hidden over the board stage, and reactions to setting
 * changes; getFirstGroup and getSecondGroup expose each player's widget group.
 */
package app.board;

import app.outcome.GameOutcome;
import app.widget.BaseWidget;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.GameSettingsType;
import com.rensalix.serializable.side.GameSide;

/** The two-player score board of the game screen: names, scores, timers, avatars and the result. */
public interface ScoreBoard {
    /**
     * Scores are boxed Integer and AI levels are enum references, so the types let both be passed
     * as null.
     */
    void updateScores(String p1Name, AIDifficulty p1AI, Integer p1Score,
                      String p2Name, AIDifficulty p2AI, Integer p2Score);

    /** hidden true blanks both timer texts. */
    void updateTimers(boolean hidden, int firstSeconds, int secondSeconds);

    /** showTimer true hides the timers, the timer icon and the timer background. */
    void setActivePlayer(GameSide side, boolean swapColor, boolean showTimer);

    /**
     * The two flags are independent, so both sides, or neither, can be marked active.
     */
    void setTurnIndicators(boolean firstActive, boolean secondActive);

    /** turns, if given, is shown as " (+n)". */
    void showResult(GameOutcome outcome, Integer turns);

    void hideResult();

    void bindOverlays();

    void clearPanels();

    void attachToStage(BoardStage<?, ?, ?> stage);

    void onSettingChanged(GameSettingsType type, String id);

    BaseWidget getFirstGroup();

    BaseWidget getSecondGroup();
}
