package app.di.factories;

import app.ai.AiEngine;
import app.search.DefaultSearch;

import java.util.Objects;

public final class DefaultOptionProvider implements ue.a_2 {
    public final MxiangqiComponent component;

    public DefaultOptionProvider(MxiangqiComponent component) {
        this.component = component;
    }

    /**
     * Each call builds options around a new DefaultSearch; the component is only null-checked.
     */
    @Override
    public Object get() {
        Objects.requireNonNull(component);
        return new AiEngine.Options<>(new DefaultSearch());
    }
}
