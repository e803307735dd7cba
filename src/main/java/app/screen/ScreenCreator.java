/*
 * Called once per screen with fresh bounds, so one creator can build screens of differing sizes.
 */
package app.screen;

import app.geometry.Bounds;
import app.session.Session;

/** Builds a screen for the navigator, laid out within bounds. */
public interface ScreenCreator {
    BaseScreen createScreen(Session screenManager, Bounds bounds);
}
