package app.di.factories;

import app.injection.Injector;
import app.event.EventBus;
import app.handler.ParametersProvider;
import util.Holder;
import app.play.CellPositions;
import app.screen.ScreenParametersProvider;
import com.badlogic.gdx.assets.AssetManager;

/**
 * id picks what get() builds, and every id other than 0 and 1 falls to the default case. The
 * provider order must match each constructor's parameter order.
 */
public final class ProviderSwitch implements ue.a_2 {
    public final int id;
    public final ue.a_2 provider0;
    public final ue.a_2 provider1;
    public final ue.a_2 provider2;
    public final ue.a_2 provider3;
    public final ue.a_2 provider4;

    public ProviderSwitch(ue.a_2 provider0, ue.a_2 provider1, ue.a_2 provider2, ue.a_2 provider3,
            ue.a_2 provider4, int id) {
        this.id = id;
        this.provider0 = provider0;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
    }

    @Override
    public Object get() {
        switch (id) {
            // Calls all five providers on every get and casts their values, so a provider of the
            // wrong type throws ClassCastException here.
            case 0:
                {
                    Holder boardProvider = (Holder) provider0.get();
                    Injector injector = (Injector) provider1.get();
                    EventBus eventBus = (EventBus) provider2.get();
                    CellPositions positions = (CellPositions) provider3.get();
                    AssetManager assetManager = (AssetManager) provider4.get();
                    return new MxiangqiAssetLoader(boardProvider, injector, eventBus, positions, assetManager);
                }
            // Passes the providers themselves, not their values, so nothing is fetched at this
            // point.
            case 1:
                {
                    ue.a_2 provider0 = this.provider0;
                    ue.a_2 provider1 = this.provider1;
                    ue.a_2 provider2 = this.provider2;
                    ue.a_2 provider3 = this.provider3;
                    ue.a_2 provider4 = this.provider4;
                    return new ParametersProvider(provider0, provider1, provider2, provider3, provider4);
                }
            default:
                {
                    ue.a_2 provider0 = this.provider0;
                    ue.a_2 provider1 = this.provider1;
                    ue.a_2 provider2 = this.provider2;
                    ue.a_2 provider3 = this.provider3;
                    ue.a_2 provider4 = this.provider4;
                    return new ScreenParametersProvider(provider0, provider1, provider2, provider3, provider4);
                }
        }
    }
}
