package platform;

/** The host's configuration, handed through to the screens. */
public class Config {
}
