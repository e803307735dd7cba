package platform;

/** The host's services, supplied by the launcher. */
public class PlatformBinding {
}
