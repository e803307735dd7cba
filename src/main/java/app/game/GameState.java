package app.game;

/** App-level game game state handed to the root Game. */
public class GameState<T, C, D, M> {
}
