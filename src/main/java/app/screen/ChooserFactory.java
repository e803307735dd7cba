package app.screen;

import geometry.Bounds;
import navigation.Listener;

/**
 * Creates a Chooser for the listener, laid out within parentBounds.
 */
public interface ChooserFactory
{
    Chooser createScreen(Listener listener, Bounds parentBounds);
}
