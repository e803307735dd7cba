package game;

/** Checks moves M of pieces PT. */
public class MoveValidator<PT, M> {
}
