package app.game;

/** App-level game history handed to the root Game. */
public class History<T, C, D, M> {
}
