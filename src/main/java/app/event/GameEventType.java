/*
 * Enum whose constants may carry an int code; those without one get -1, and of scans values() in
 * declaration order for the first constant with a matching code.
 */
package app.event;

/**
 * The one key enum of the program: the topic of a keyed message (EventKey) and the type of a game
 * event. Coded events (CodedEvent) carry the number given here.
 */
public enum GameEventType {
    THEME,
    PURCHASES_CHANGED,
    PREFERENCES_READY,
    CLICK,
    SELECT,
    PLAYER_AVATAR_CHANGED(6),
    DISABLED_BUTTON_TAPPED(11);

    public final int code;

    GameEventType() {
        this(-1);
    }

    GameEventType(int code) {
        this.code = code;
    }

    /** The type with the given code, or null if no type has it. */
    public static GameEventType of(int code) {
        for (GameEventType type : values()) {
            if (type.code == code) {
                return type;
            }
        }
        // Because the scan stops at the first match, of(-1) returns THEME, the first constant
        // without an explicit code, and not null.
        return null;
    }
}
