package app.assets;

/** platform.Resources under the name some callers use. */
public class ResourceLoader extends platform.Resources {
}
