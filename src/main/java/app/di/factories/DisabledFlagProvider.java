/*
 * Returns a new boolean option set to false on each get, after requiring the stored component to
 * be non-null.
 */
package app.di.factories;

import app.options.OptionSet;

import java.util.Objects;
import javax.inject.Provider;

public final class DisabledFlagProvider implements Provider {
    public final MxiangqiComponent component;

    public DisabledFlagProvider(MxiangqiComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(component);
        return new OptionSet.BooleanOption(false);
    }
}
