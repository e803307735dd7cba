package app.screen;

/** Audio System service handed to the root Game. */
public class AudioSystem {
}
