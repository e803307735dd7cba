/*
 * Returns new turn-rule options built with true on each get, after requiring the stored component
 * to be non-null.
 */
package app.di.factories;

import app.gameplay.TurnRules;

import java.util.Objects;
import javax.inject.Provider;

public final class EnabledFlagProvider implements Provider {
    public final MxiangqiComponent component;

    public EnabledFlagProvider(MxiangqiComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(component);
        return new TurnRules.Options(true);
    }
}
