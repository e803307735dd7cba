package game;

/** State of a board game. */
public class BoardState<PT, C, D, M> {
}
