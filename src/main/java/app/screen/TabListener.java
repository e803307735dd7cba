package app.screen;

/** Listens to the leaderboard's tab bar; the screen keeps a slot for one, set by nothing yet. */
public interface TabListener {
}
