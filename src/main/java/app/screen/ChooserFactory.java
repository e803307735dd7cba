/*
 * Single-method factory that builds an ItemChooser for a navigation listener inside the given
 * parent bounds.
 */
package app.screen;

import app.geometry.Bounds;
import navigation.Listener;

public interface ChooserFactory
{
    ItemChooser createScreen(Listener listener, Bounds parentBounds);
}
