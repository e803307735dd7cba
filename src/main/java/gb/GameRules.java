package gb;

/** App-level game rules handed to the root Game. */
public class GameRules {
}
