/*
 * An immutable bundle of board appearance settings: an image name, two untyped object slots and
 * two boolean switches, stored exactly as given.
 */
package config;

/** How the board looks: its image, two references the callers leave empty, and two switches. */
public class BoardConfig {
    public final Object first;
    public final String image;
    public final Object third;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public BoardConfig(Object first, String image, Object third, boolean firstFlag, boolean secondFlag) {
        this.first = first;
        this.image = image;
        this.third = third;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
