package app.screen;

/** Animator Screen Stub service handed to the root Game. */
public class AnimatorScreenStub {
}
