/*
 * Stateless game event whose type is always GameEventType.CLICK.
 */
package app.event;

/** Posted when an enabled button is clicked. */
public class ClickEvent implements GameEvent {
    @Override
    public GameEventType getType() {
        return GameEventType.CLICK;
    }
}
