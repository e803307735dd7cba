package app.platform;

/** The services of the host the program runs on, handed through to the screens and the game. */
public class Platform {
}
