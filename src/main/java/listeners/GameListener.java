package listeners;

/** Listens to the game. */
public class GameListener {
}
