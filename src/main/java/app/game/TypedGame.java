package app.game;

/** A game with its piece kind T, coordinate C, board shape D and move M. */
public interface TypedGame<T, C, D, M> extends Game {
}
