package app.board;

/** Highlights cells on the board. */
public class Highlight {
}
