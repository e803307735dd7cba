/*
 * Immutable holder of a single string, the title, set once at construction.
 */
package app.board;

/** Facts about the board; title names the board texture chooser. */
public class BoardInfo {
    public final String title;

    public BoardInfo(String title) {
        this.title = title;
    }
}
