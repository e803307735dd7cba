/*
 * A ColorRect subclass that adds no behaviour, only a different type name.
 */
package app.widget;

import com.badlogic.gdx.graphics.Color;

/** The widgets' name for a ColorRect: one filled side or corner of a frame, or a highlight. */
public class Edge extends ColorRect {
    public Edge(float radius, Color fillColor) {
        super(radius, fillColor);
    }
}
