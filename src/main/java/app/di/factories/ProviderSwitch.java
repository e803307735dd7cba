/*
 * Chooses what to build from five stored providers by a fixed id: 0 makes an MxiangqiAssetLoader,
 * 1 a ParametersProvider, and any other id a ScreenParametersProvider. The same five slots carry
 * different dependencies depending on the id, so callers must fill them in the order the chosen
 * case reads them.
 */
package app.di.factories;

import app.injection.Injector;
import app.event.EventBus;
import app.handler.ParametersProvider;
import util.Holder;
import app.play.CellPositions;
import app.screen.ScreenParametersProvider;
import com.badlogic.gdx.assets.AssetManager;
import javax.inject.Provider;

public final class ProviderSwitch implements Provider {
    public final int id;
    public final Provider provider0;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;

    public ProviderSwitch(Provider provider0, Provider provider1, Provider provider2, Provider provider3,
            Provider provider4, int id) {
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
            // All five providers are called at once, in slot order, and their results are cast; a
            // provider that yields the wrong type throws ClassCastException.
            case 0:
                {
                    Holder boardProvider = (Holder) provider0.get();
                    Injector injector = (Injector) provider1.get();
                    EventBus eventBus = (EventBus) provider2.get();
                    CellPositions positions = (CellPositions) provider3.get();
                    AssetManager assetManager = (AssetManager) provider4.get();
                    return new MxiangqiAssetLoader(boardProvider, injector, eventBus, positions, assetManager);
                }
            case 1:
                {
                    // Here the providers themselves are passed on, not their values, so none of
                    // them is called in this case.
                    return new ParametersProvider(provider0, provider1, provider2, provider3, provider4);
                }
            default:
                {
                    return new ScreenParametersProvider(provider0, provider1, provider2, provider3, provider4);
                }
        }
    }
}
