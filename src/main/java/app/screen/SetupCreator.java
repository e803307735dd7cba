/*
 * Single-method factory that builds a GameSetup screen for a navigation listener within the given
 * parent bounds.
 */
package app.screen;

import app.geometry.Bounds;
import navigation.Listener;

public interface SetupCreator
{
    GameSetup createScreen(Listener listener, Bounds parentBounds);
}
