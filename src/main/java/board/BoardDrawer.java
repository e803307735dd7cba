package board;

/** Draws the board of pieces PT on cells C within dimension D. */
public class BoardDrawer<PT, C, D> {
}
