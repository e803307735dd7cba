package app.injection;

/** Maps input to game actions. */
public class InputMap {
}
