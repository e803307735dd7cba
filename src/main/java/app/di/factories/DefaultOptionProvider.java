/*
 * Builds fresh AI engine options around a new DefaultSearch on each get, throwing
 * NullPointerException first if the component is null.
 */
package app.di.factories;

import app.ai.AiEngine;
import app.search.DefaultSearch;

import java.util.Objects;
import javax.inject.Provider;

public final class DefaultOptionProvider implements Provider {
    public final MxiangqiComponent component;

    public DefaultOptionProvider(MxiangqiComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(component);
        return new AiEngine.Options<>(new DefaultSearch());
    }
}
