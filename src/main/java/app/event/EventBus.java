/*
 * Synchronous publish-subscribe bus: post walks every subscription in the order added, and each
 * one applies its own filter before running its callback on the posting thread.
 */
package app.event;

import java.util.ArrayList;
import java.util.List;

/** Delivers each posted message at once to every subscription whose filter it passes. */
public class EventBus<E> {
    private final List<Subscription<?>> subscriptions = new ArrayList<>();

    public void subscribe(Subscription<? extends E> subscription) {
        // Duplicates are allowed; a subscription added twice gets every message twice.
        subscriptions.add(subscription);
    }

    public void register(Subscription<? extends E> subscription) {
        subscribe(subscription);
    }

    public void unsubscribe(Subscription<? extends E> subscription) {
        // ArrayList.remove drops only the first matching entry; Subscription does not override
        // equals, so this removes by identity.
        subscriptions.remove(subscription);
    }

    public void post(E message) {
        // A copy, so callbacks may subscribe while a message is delivered.
        for (Subscription<?> subscription : new ArrayList<>(subscriptions)) {
            subscription.deliver(message);
        }
    }
}
