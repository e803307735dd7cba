/*
 * Returns a new SecondaryToggle set to false on every get, once the stored component has been
 * checked to be non-null.
 */
package app.di.factories;

import app.screen.ScreenToggles;

import java.util.Objects;
import javax.inject.Provider;

public final class DisabledToggleProvider implements Provider {
    public final MxiangqiComponent component;

    public DisabledToggleProvider(MxiangqiComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(component);
        return new ScreenToggles.SecondaryToggle(false);
    }
}
