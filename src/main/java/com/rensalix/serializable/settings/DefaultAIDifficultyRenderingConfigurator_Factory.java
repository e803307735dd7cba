/*
 * Provides DefaultAIDifficultyRenderingConfigurator instances: create returns one shared factory,
 * and each get builds a new configurator rather than reusing one.
 */
package com.rensalix.serializable.settings;

import javax.inject.Provider;

public final class DefaultAIDifficultyRenderingConfigurator_Factory implements Provider {

    public static DefaultAIDifficultyRenderingConfigurator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DefaultAIDifficultyRenderingConfigurator newInstance() {
        return new DefaultAIDifficultyRenderingConfigurator();
    }

    @Override
    public DefaultAIDifficultyRenderingConfigurator get() {
        return newInstance();
    }

    /**
     * The nested holder is initialised on first access, so the shared factory is created lazily on
     * the first create call.
     */
    public static final class InstanceHolder {
        private static final DefaultAIDifficultyRenderingConfigurator_Factory INSTANCE = new DefaultAIDifficultyRenderingConfigurator_Factory();

        private InstanceHolder() {}
    }
}
