/*
 * A Guava forwarding map whose every call goes to an unmodifiable view, so mutators throw.
 */
package collect;

import com.google.common.collect.ForwardingMap;

import java.util.Collections;
import java.util.Map;

/** A map that can be read but not changed. */
public class ReadOnlyMap<K, V> extends ForwardingMap<K, V> {
    private final Map<K, V> map;

    public ReadOnlyMap(Map<K, V> map) {
        // A view, not a copy: later changes to the given map still show through.
        this.map = Collections.unmodifiableMap(map);
    }

    @Override
    protected Map<K, V> delegate() {
        return map;
    }
}
