package app.screen;

/** Score Chooser service handed to the root Game. */
public class ScoreChooser {
}
