/*
 * Describes screen backgrounds as subclasses; Image names the picture to draw from.
 */
package app.screen;

/** How a screen's background is drawn. */
public class BackgroundStyle {

    /** A background drawn from the image of the given name. */
    public static class Image extends BackgroundStyle {
        public final String name;

        public Image(String name) {
            this.name = name;
        }
    }
}
