/*
 * Builds single-row tables in which each button gets a square cell of the given size; expandX
 * shares the spare width evenly between the cells.
 */
package app.layout;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.Collections;
import java.util.List;

/** Rows of square buttons spread over a width. */
public final class ButtonBars {
    private ButtonBars() {
    }

    /**
     * Only the table's width is set, not its height; an empty list gives an empty table.
     */
    public static Table createBar(float width, float buttonWidth, List<Actor> buttons) {
        Table bar = new Table();
        bar.setWidth(width);
        for (Actor button : buttons) {
            bar.add(button).size(buttonWidth).expandX();
        }
        return bar;
    }

    public static Table createSingleBar(float width, float buttonWidth, Actor button) {
        return createBar(width, buttonWidth, Collections.singletonList(button));
    }
}
