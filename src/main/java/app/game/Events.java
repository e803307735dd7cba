package app.game;

/** App-level game events handed to the root Game. */
public class Events<T, C, D, M> {
}
