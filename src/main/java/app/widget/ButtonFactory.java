/*
 * Holds providers for the five injected dependencies of Button and checks each one for null when
 * the factory is built. The indices passed to checkNotNull follow the constructor parameter order,
 * so the NullPointerException message tells which provider was null: 1 injector, 2 key event bus,
 * 3 assets, 4 label factory, 5 game event bus.
 */
package app.widget;

import app.injection.Injector;

import app.event.EventBus;
import app.event.EventKey;
import app.event.GameEvent;

import com.badlogic.gdx.assets.AssetManager;

import javax.inject.Provider;

import app.ui.LabelFactory;

public final class ButtonFactory {

    public final Provider<AssetManager> assetsProvider;
    public final Provider<EventBus<EventKey>> eventBusProvider;
    public final Provider<EventBus<GameEvent>> gameEventBusProvider;
    public final Provider<LabelFactory> fontFactoryProvider;
    public final Provider<Injector> injectorProvider;

    public ButtonFactory(
            Provider<Injector> injectorProvider,
            Provider<EventBus<EventKey>> eventBusProvider,
            Provider<AssetManager> assetsProvider,
            Provider<LabelFactory> fontFactoryProvider,
            Provider<EventBus<GameEvent>> gameEventBusProvider) {
        this.injectorProvider = checkNotNull(injectorProvider, 1);
        this.eventBusProvider = checkNotNull(eventBusProvider, 2);
        this.assetsProvider = checkNotNull(assetsProvider, 3);
        this.fontFactoryProvider = checkNotNull(fontFactoryProvider, 4);
        this.gameEventBusProvider = checkNotNull(gameEventBusProvider, 5);
    }

    /**
     * Returns t unchanged, or throws NullPointerException carrying the argument index i.
     */
    public static <T> T checkNotNull(T t, int i) {
        if (t == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
        }
        return t;
    }
}
