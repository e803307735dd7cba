/*
 * The concrete configuration: five final references taken from the host, stored as given with no
 * checks or defaults.
 */
package platform;

import android.app.Activity;
import app.injection.Injector;
import java.util.Locale;
import storage.Storage;

/** The configuration built from the host: its injector, locale, storage, activity and name. */
public class DefaultConfig extends Config {
    public final Injector injector;
    public final Locale locale;
    public final Storage storage;
    /**
     * An Android Activity, so this class compiles only where the Android API is on the classpath.
     */
    public final Activity activity;
    public final String name;

    public DefaultConfig(Injector injector, Locale locale, Storage storage, Activity activity, String name) {
        this.injector = injector;
        this.locale = locale;
        this.storage = storage;
        this.activity = activity;
        this.name = name;
    }
}
