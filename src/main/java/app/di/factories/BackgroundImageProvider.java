/*
 * Supplies the screen background as an image style named background_gwall2, building a new one on
 * each get after requiring the component to be non-null.
 */
package app.di.factories;

import app.screen.BackgroundStyle;

import java.util.Objects;
import javax.inject.Provider;

public final class BackgroundImageProvider implements Provider {
    public final MxiangqiComponent component;

    public BackgroundImageProvider(MxiangqiComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(component);
        return new BackgroundStyle.Image("background_gwall2");
    }
}
