package app.event;

/** An event of the game posted on the game event bus. */
public interface GameEvent extends EventKey {
}
