/*
 * MenuLayouts.layout calls these four in their declared order each time it lays a menu out.
 */
package app.screen;

import com.badlogic.gdx.scenes.scene2d.ui.Table;

import java.util.List;

/** A menu screen that MenuLayouts lays out: content on top, a label, the item buttons, a bottom bar. */
public interface MenuScreen {
    Table createContent();

    String getPlayOnlineLabel();

    List<MenuItem> getMenuItems();

    Table createScrollContent();
}
