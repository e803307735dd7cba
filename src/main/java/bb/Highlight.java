package bb;

/** Highlights cells on the board. */
public class Highlight {
}
