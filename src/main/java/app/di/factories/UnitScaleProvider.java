/*
 * Returns a new layout scale of 1.0 on both axes on each get, after requiring the stored component
 * to be non-null.
 */
package app.di.factories;

import app.board.PieceLayout;

import java.util.Objects;
import javax.inject.Provider;

public final class UnitScaleProvider implements Provider {
    public final MxiangqiComponent component;

    public UnitScaleProvider(MxiangqiComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        Objects.requireNonNull(component);
        return new PieceLayout.Scale(1.0F, 1.0F);
    }
}
