package app.grid;

/** Listens to coordinate changes; the root Game gets a set of them. */
public class CoordinateListener {
}
