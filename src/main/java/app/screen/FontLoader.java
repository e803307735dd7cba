package app.screen;

/** Font Loader service handed to the root Game. */
public class FontLoader {
}
