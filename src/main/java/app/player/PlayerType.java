/*
 * Avatar slots; renaming a constant changes the preference keys it is stored under.
 */
package app.player;

/** An avatar slot. The names are part of stored preference keys. */
public enum PlayerType {
    PLAYER_1, PLAYER_2, COMPUTER
}
