package app.geometry;

/** Geometry of a board with cells C within dimension D. */
public class BoardGeometry<C, D> {
}
