/*
 * Anything that reports a GameEventType, which Subscription's key constructor compares against.
 */
package app.event;

/** A message posted on a keyed bus; subscriptions pick messages by their type. */
public interface EventKey {
    GameEventType getType();
}
