/*
 * Builds a menu into a Table, one element per row, and supplies the top bar that menus share.
 */
package app.screen;

import app.layout.ButtonBars;
import app.session.Session;
import app.ui.LabelFactory;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

/** Lays out menu screens from what their MenuScreen methods give. */
public final class MenuLayouts {
    private MenuLayouts() {
    }

    /** Clears the target first, so laying out again for new bounds adds no second copy. */
    public static void layout(Table target, MenuScreen menu, float width, LabelFactory uiFactory) {
        target.clearChildren();
        // Rows run top to bottom: content at the given width, the header, one button per item,
        // then the scroll content, which expands to fill the rest and sits at the bottom. With no
        // items, the scroll content follows the header directly.
        target.add(menu.createContent()).prefWidth(width).top();
        target.row();
        target.add(uiFactory.createHeader(menu.getPlayOnlineLabel()));
        for (MenuItem item : menu.getMenuItems()) {
            target.row();
            target.add(uiFactory.createButton(item.label, item.action));
        }
        target.row();
        target.add(menu.createScrollContent()).prefWidth(width).expand().bottom();
    }

    /** The top bar of a menu: its back button, which closes the menu. */
    public static Table createContent(LabelFactory uiFactory, Session session, float width) {
        return ButtonBars.createSingleBar(width, LabelFactory.BUTTON_SIZE,
                uiFactory.createButton(androidx.activity.g_2.e(2), new DispatchRunnable(session, 0)));
    }
}
