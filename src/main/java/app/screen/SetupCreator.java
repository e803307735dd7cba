package app.screen;

import geometry.Bounds;
import navigation.Listener;

/**
 * Builds a setup screen for the listener, laid out within parentBounds.
 */
public interface SetupCreator
{
    SetupScreen createScreen(Listener listener, Bounds parentBounds);
}
