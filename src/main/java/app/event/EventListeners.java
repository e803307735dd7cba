/*
 * Factory for game-event subscriptions whose callback ignores the event and only runs the given
 * action.
 */
package app.event;

import java.util.function.Predicate;

public final class EventListeners {
    private EventListeners() {
    }

    /** Runs the action for each event that passes the filter. */
    public static Subscription<GameEvent> on(Predicate<GameEvent> filter, Runnable action) {
        return new Subscription<>(filter, event -> action.run());
    }
}
