package components;

/** Parts of the game component. */
public class Components {

    /** The component's bindings. */
    public static class Bindings {
    }
}
