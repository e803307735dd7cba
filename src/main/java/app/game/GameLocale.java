package app.game;

/** The locale the game shows its texts in. */
public class GameLocale {
}
