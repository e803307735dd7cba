/*
 * Wraps a parameters provider so that each get yields a new MoveHandlerFactory built from freshly
 * provided parameters.
 */
package app.di.factories;

import app.handler.MoveHandler;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceMove;

import java.util.Objects;
import javax.inject.Provider;

public final class MoveHandlerFactoryProvider implements Provider {
    public final MxiangqiModule component;
    public final Provider<MoveHandler.Parameters<MxiangqiPieceMove>> parametersProvider;

    public MoveHandlerFactoryProvider(MxiangqiModule component,
            Provider<MoveHandler.Parameters<MxiangqiPieceMove>> parametersProvider) {
        this.component = component;
        this.parametersProvider = parametersProvider;
    }

    @Override
    public Object get() {
        MxiangqiModule component = this.component;
        // Parameters are fetched before the module's null check, so the parameters provider runs
        // even when the module is null and NullPointerException follows.
        MoveHandler.Parameters<MxiangqiPieceMove> parameters = parametersProvider.get();
        Objects.requireNonNull(component);
        return new MoveHandlerFactory(parameters);
    }
}
