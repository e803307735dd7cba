package platform;

/** The host's resources, handed through to the screens. */
public class Resources {
}
