package app.screen;

/** Animator service handed to the root Game. */
public class Animator {
}
