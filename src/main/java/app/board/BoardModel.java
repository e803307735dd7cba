package app.board;

/** The board's model: pieces of type PT on cells C within dimension D. */
public class BoardModel<PT, C, D> {
}
