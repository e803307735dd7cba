package app.di.factories;

import app.handler.MoveHandler;
import com.rensalix.serializable.mxiangqi.models.MxiangqiPieceMove;

import java.util.Objects;

public final class MoveHandlerFactoryProvider implements ue.a_2 {
    public final MxiangqiModule component;
    public final ue.a_2<MoveHandler.Parameters<MxiangqiPieceMove>> parametersProvider;

    public MoveHandlerFactoryProvider(MxiangqiModule component,
            ue.a_2<MoveHandler.Parameters<MxiangqiPieceMove>> parametersProvider) {
        this.component = component;
        this.parametersProvider = parametersProvider;
    }

    /**
     * Parameters are fetched before the module check and are not null-checked here; every call
     * returns a new factory wrapping them.
     */
    @Override
    public Object get() {
        MxiangqiModule component = this.component;
        MoveHandler.Parameters<MxiangqiPieceMove> parameters = parametersProvider.get();
        Objects.requireNonNull(component);
        return new MoveHandlerFactory(parameters);
    }
}
