package app.screen;

/** Checks screen input. */
public class Validator {

    /** The settings the check uses. */
    public static class Settings {
    }
}
