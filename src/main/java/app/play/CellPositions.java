package app.play;

/** Where each cell C sits on the screen. */
public class CellPositions<C> {
}
