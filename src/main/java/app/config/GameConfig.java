package app.config;

/** Per-game display settings. */
public class GameConfig {
    /** Width at which result texts wrap. */
    public int wrapWidth = 400;
}
