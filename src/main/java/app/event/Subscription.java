/*
 * Pairs a filter with a callback; deliver, called from EventBus.post, tests each message and
 * invokes the callback only on a match.
 */
package app.event;

import java.util.function.Consumer;
import java.util.function.Predicate;

/** A callback for the messages of a bus that pass a filter, usually "has this type". */
public class Subscription<T> {
    public final Predicate<? super T> filter;
    public final Consumer<? super T> callback;

    public Subscription(GameEventType key, Consumer<? super T> callback) {
        // This filter casts to EventKey, so a message that does not implement it throws
        // ClassCastException during post.
        this(message -> ((EventKey) message).getType() == key, callback);
    }

    public Subscription(Predicate<? super T> filter, Consumer<? super T> callback) {
        this.filter = filter;
        this.callback = callback;
    }

    /**
     * The casts to T are erased at run time, so a message of the wrong type fails only inside the
     * filter or the callback.
     */
    @SuppressWarnings("unchecked")
    void deliver(Object message) {
        if (filter.test((T) message)) {
            callback.accept((T) message);
        }
    }
}
