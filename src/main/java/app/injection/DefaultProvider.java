package app.injection;

import javax.inject.Provider;

/**
 * Provider that creates a new {@link GameInstance} on every call to {@link #get()}.
 */
public final class DefaultProvider implements Provider {

    /**
     * Holder class for the shared instance of this provider.
     */
    public static final class InstanceHolder {

        /** The shared instance of DefaultProvider. */
        public static final DefaultProvider INSTANCE = new DefaultProvider();
    }

    /**
     * Returns a new {@link GameInstance}.
     */
    @Override
    public Object get() {
        // Every call returns a distinct GameInstance. Only the provider itself is shared, through
        // InstanceHolder.
        return new GameInstance();
    }
}
