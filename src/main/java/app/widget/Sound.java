package app.widget;

/** The UI sound handed to the game; nothing in the program calls a member of it yet. */
public class Sound {
}
