package app.screen;

/** Cursor Chooser service handed to the root Game. */
public class CursorChooser {
}
