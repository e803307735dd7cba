/*
 * An event payload of three packed RGBA8888 button colours, fixed at construction; getType answers
 * THEME for every instance, whatever colours it carries.
 */
package app.widget;

import app.event.EventKey;
import app.event.GameEventType;

/** The THEME message: the button colours as RGBA8888 ints. */
public class ButtonTheme implements EventKey {
    public final int textColor;
    public final int disabledColor;
    public final int highlightColor;

    public ButtonTheme(int textColor, int disabledColor, int highlightColor) {
        this.textColor = textColor;
        this.disabledColor = disabledColor;
        this.highlightColor = highlightColor;
    }

    @Override
    public GameEventType getType() {
        return GameEventType.THEME;
    }
}
