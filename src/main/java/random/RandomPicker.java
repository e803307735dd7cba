package random;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public final class RandomPicker {
    /** A uniform pick from a non-empty list. */
    public static <T> T pick(List<T> list) {
        return list.get(ThreadLocalRandom.current().nextInt(list.size()));
    }
}
