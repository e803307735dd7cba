package gb;

/** App-level game turn handed to the root Game. */
public class Turn<T, C, D, M> {
}
