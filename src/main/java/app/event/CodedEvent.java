/*
 * Event that carries a raw int code; getType looks the code up on each call and returns null when
 * no constant has it.
 */
package app.event;

/** A game event known only by its number (see GameEventType codes). */
public class CodedEvent implements GameEvent {
    public final int code;

    public CodedEvent(int code) {
        this.code = code;
    }

    @Override
    public GameEventType getType() {
        return GameEventType.of(code);
    }
}
