/*
 * The callback interface through which screens ask for navigation: closing the current screen,
 * opening settings, the store, the choosers, the leaderboard and the game, starting a configured
 * game, and the online-play entry points. Every method returns nothing, so the caller learns no
 * result.
 */
package navigation;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;

/** The navigator: opens and closes the screens of the program. */
public interface Listener {
    /** Closes the shown screen. */
    void closeDialog();

    /** Opens the settings screen, the theme chooser; the choosers' back button leads there. */
    void openSettings();

    /** Opens the new two-player game setup. */
    void openNewGame();

    /** Starts a new game with the settings chosen in a new-game setup, and shows it. */
    void startGame(TwoPlayerBoardGameSettings settings);

    void openStore();

    void openBoardChooser();

    void openPieceSetChooser();

    void openPieceChooser();

    void openAvatarChooser();

    /** Leaves any screen for the game screen. */
    void openGame();

    void openLeaderboard();

    /** Online play: a quick match, a new game, the list of running games. */
    void quickGame();

    void openNewOnlineGame();

    void openCurrentGames();
}
