package app.game;

/** App-level game turn handed to the root Game. */
public class Turn<T, C, D, M> {
}
