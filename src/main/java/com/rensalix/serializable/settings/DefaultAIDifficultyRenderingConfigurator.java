/*
 * A stateless class with only a public no-argument constructor.
 */
package com.rensalix.serializable.settings;

/**
 * Configures how AI difficulties are shown; holds no state.
 */
public class DefaultAIDifficultyRenderingConfigurator {

    public DefaultAIDifficultyRenderingConfigurator() {
    }
}
