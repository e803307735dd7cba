/*
 * Theme values pair a string id and an index with the ButtonTheme they give the buttons; label
 * derives a preview file name.
 */
package app.screen;

import app.widget.ButtonTheme;
import platform.Config;
import platform.Resources;

/** The colour themes of the program. */
public class Themes {

    public static class Theme implements ChooserItem {
        public final String id;
        public final int index;
        /** The colours the theme gives the buttons. */
        public final ButtonTheme buttons;

        public Theme(String id, int index, ButtonTheme buttons) {
            this.id = id;
            this.index = index;
            this.buttons = buttons;
        }

        /** The name of the theme's preview image. */
        public static String label(Theme theme, Config config, Resources resources) {
            // Uses only the id and ignores config and resources; for id "2" the name is
            // "theme2.png".
            return "theme" + theme.id + ".png";
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public int getIndex() {
            // Index 0 counts as free when ScreenCallback restores a stored theme.
            return index;
        }
    }
}
