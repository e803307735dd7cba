package app.assets;

/** platform.Config under the name some callers use. */
public class ResourceCache extends platform.Config {
}
