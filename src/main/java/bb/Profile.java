package bb;

/** The player's profile. */
public class Profile {
}
