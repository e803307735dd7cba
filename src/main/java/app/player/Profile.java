package app.player;

/** The player's profile. */
public class Profile {
}
