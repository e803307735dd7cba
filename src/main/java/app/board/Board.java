package app.board;

/** The board shown to the player: pieces of type T on cells C within dimension D. */
public class Board<T, C, D> {

    /** Sets up a board's pieces. */
    public interface Setup<T, C, D> {
    }
}
