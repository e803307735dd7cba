package app.screen;

/** Tile Chooser service handed to the root Game. */
public class TileChooser {
}
