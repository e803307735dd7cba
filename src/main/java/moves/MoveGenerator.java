package moves;

/** Generates moves M of pieces PT. */
public class MoveGenerator<PT, M> {
}
