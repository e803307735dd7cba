/*
 * Produces the names players see. format looks keys up through the shared LabelStyleSpec, while
 * the side names are fixed English words.
 */
package app.names;

import app.text.LabelStyleSpec;

import com.rensalix.serializable.side.GameSide;

/** Gives the names shown for players and game modes, in the user's language. */
public class NameFormatter {
    public final LabelStyleSpec strings;

    public NameFormatter(LabelStyleSpec strings) {
        this.strings = strings;
    }

    /** The text of a name key of a string bundle. */
    public String format(String bundle, String key) {
        return strings.translate(bundle, key);
    }

    /** The result key for the winning side (FIRST is red, SECOND black). */
    public String displayName(GameSide side) {
        return defaultName(side) + " wins!";
    }

    /** The name key shown for a side whose player gave no name. */
    public String defaultName(GameSide side) {
        // Only FIRST gives "Red"; SECOND and null both give "Black". So displayName(FIRST) is "Red
        // wins!", and any other side gives "Black wins!".
        return side == GameSide.FIRST ? "Red" : "Black";
    }
}
