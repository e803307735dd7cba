/*
 * Holds Icon values, each pairing a name with a position and an image file name, all fixed once
 * built.
 */
package app.screen;

/** Icons chosen by name. */
public class IconSet {
    public static final class Icon {
        public final String name;
        public final int position;
        public final String fileName;

        public Icon(String name, int position, String fileName) {
            this.name = name;
            this.position = position;
            this.fileName = fileName;
        }
    }
}
