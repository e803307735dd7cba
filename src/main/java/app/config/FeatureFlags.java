/*
 * FeatureFlag whose answer is fixed at construction, because the field is final.
 */
package app.config;

/** A feature flag read as a field. */
public class FeatureFlags implements FeatureFlag {
    public final boolean enabled;

    public FeatureFlags(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
