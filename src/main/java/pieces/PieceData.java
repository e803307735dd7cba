package pieces;

/** Data about the pieces of type PT. */
public class PieceData<PT> {
}
