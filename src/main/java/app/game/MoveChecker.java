package app.game;

/** App-level game move checker handed to the root Game. */
public class MoveChecker<T, C, D, M> {
}
