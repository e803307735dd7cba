package app.game;

/** App-level game rules handed to the root Game. */
public class GameRules {
}
