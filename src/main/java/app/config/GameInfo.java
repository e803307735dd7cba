/*
 * Groups fixed game facts; its nested Title wraps the title string immutably.
 */
package app.config;

/** Fixed facts about the game. */
public class GameInfo {

    /** The game's title. */
    public static class Title {
        public final String title;

        public Title(String title) {
            this.title = title;
        }
    }
}
