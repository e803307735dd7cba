/*
 * A static helper that draws uniform random list elements.
 */
package random;

import java.util.List;
import java.util.Random;

public final class RandomPicker {
    /** The source of every pick; reseeding it repeats the same picks. */
    public static final Random RANDOM = new Random();

    /** A uniform pick from a non-empty list. */
    public static <T> T pick(List<T> list) {
        // An empty list makes nextInt(0) throw IllegalArgumentException.
        return list.get(RANDOM.nextInt(list.size()));
    }
}
