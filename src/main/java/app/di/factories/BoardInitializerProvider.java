/*
 * Hands out a new BoardInitializer on every get; the holder shares one provider instance, not one
 * initializer.
 */
package app.di.factories;

import javax.inject.Provider;

public final class BoardInitializerProvider implements Provider {
    @Override
    public Object get() {
        return new BoardInitializer();
    }

    public static final class BoardInitializerHolder {
        public static final BoardInitializerProvider INSTANCE = new BoardInitializerProvider();
    }
}
