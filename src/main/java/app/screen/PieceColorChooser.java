package app.screen;

/** Piece Color Chooser service handed to the root Game. */
public class PieceColorChooser {
}
