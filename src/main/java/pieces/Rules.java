package pieces;

/** Rules of the pieces of type PT. */
public class Rules<PT> {
}
