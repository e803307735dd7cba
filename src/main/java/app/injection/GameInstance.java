package app.injection;

/** One game instance; DefaultProvider makes a new one on each call. */
public class GameInstance {
}
