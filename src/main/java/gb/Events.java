package gb;

/** App-level game events handed to the root Game. */
public class Events<T, C, D, M> {
}
