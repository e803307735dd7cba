/*
 * Returns a new game title Mxiangqi on each get, throwing NullPointerException first if the stored
 * component is null.
 */
package app.di.factories;

import app.config.GameInfo;

import java.util.Objects;
import javax.inject.Provider;

public final class TitleProvider implements Provider {
    public final MxiangqiComponent component;

    public TitleProvider(MxiangqiComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(component);
        return new GameInfo.Title("Mxiangqi");
    }
}
