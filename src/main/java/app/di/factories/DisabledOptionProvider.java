/*
 * Returns a new PrimaryToggle set to false on every get, after requiring the component passed at
 * construction to be non-null.
 */
package app.di.factories;

import app.screen.ScreenToggles;

import java.util.Objects;
import javax.inject.Provider;

public final class DisabledOptionProvider implements Provider {
    public final MxiangqiComponent component;

    public DisabledOptionProvider(MxiangqiComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(component);
        return new ScreenToggles.PrimaryToggle(false);
    }
}
