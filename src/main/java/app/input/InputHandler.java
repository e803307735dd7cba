package app.input;

/** Handles board input for the root Game. */
public class InputHandler {
}
