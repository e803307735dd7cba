package app.strings;

/** Holds the game's texts. */
public class TextStore {
}
