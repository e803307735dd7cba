package app.game;

/** App-level game move generator handed to the root Game. */
public class MoveGenerator<T, C, D, M> {
}
