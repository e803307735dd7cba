package app.input;

/** Input sources; Touch is the touch input handed to the root Game. */
public class Input {

    /** Touch input. */
    public static class Touch {
    }
}
