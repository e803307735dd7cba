/*
 * Passes on the settings from its inner provider and turns a null result into a
 * NullPointerException.
 */
package app.di.factories;

import app.screen.Validator;

import java.util.Objects;
import javax.inject.Provider;

public final class ValidatedProvider implements Provider {
    public final MxiangqiComponent component;
    public final Provider<Validator.Settings> providerProvider;

    public ValidatedProvider(MxiangqiComponent component, Provider<Validator.Settings> providerProvider) {
        this.component = component;
        this.providerProvider = providerProvider;
    }

    @Override
    public Object get() {
        MxiangqiComponent component = this.component;
        // Settings are fetched before the component check, so the inner provider runs even when
        // the component is null.
        Validator.Settings settings = providerProvider.get();
        Objects.requireNonNull(component);
        Objects.requireNonNull(settings, "Cannot return null from a non-@Nullable @Provides method");
        return settings;
    }
}
