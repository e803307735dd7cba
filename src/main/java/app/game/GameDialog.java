package app.game;

/** Shows the game's dialogs. */
public class GameDialog {
}
