package app.game;

/** App-level game player handed to the root Game. */
public class Player<T, C, D, M> {
}
