package cb;

/** Holds the game's texts. */
public class TextStore {
}
