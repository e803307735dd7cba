/*
 * Immutable SELECT event carrying the chosen item's string id and its int price.
 */
package app.event;

/** Posted when an item of a chooser is bought or chosen. */
public class SelectEvent implements GameEvent {
    public final String id;
    public final int price;

    public SelectEvent(String id, int price) {
        this.id = id;
        this.price = price;
    }

    @Override
    public GameEventType getType() {
        return GameEventType.SELECT;
    }
}
