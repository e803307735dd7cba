/*
 * Single-method interface reporting whether a feature is switched on.
 */
package app.config;

public interface FeatureFlag {
    boolean isEnabled();
}
