package app.board;

/** A piece shown on the board, handed to the root Game. */
public class Piece {
}
