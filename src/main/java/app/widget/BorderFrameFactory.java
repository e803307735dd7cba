/*
 * Holds providers for the asset manager and injector that BorderFrame takes as provided arguments,
 * and rejects a null provider as soon as the factory is built.
 */
package app.widget;

import app.injection.Injector;

import com.badlogic.gdx.assets.AssetManager;

import javax.inject.Provider;

public final class BorderFrameFactory {

    public final Provider<AssetManager> assetsProvider;
    public final Provider<Injector> injectorProvider;

    public BorderFrameFactory(
            Provider<AssetManager> assetsProvider,
            Provider<Injector> injectorProvider) {
        this.assetsProvider = checkNotNull(assetsProvider, 1);
        this.injectorProvider = checkNotNull(injectorProvider, 2);
    }

    /**
     * Returns t unchanged, or throws NullPointerException naming the argument index: 1 for assets,
     * 2 for injector.
     */
    public static <T> T checkNotNull(T t, int i) {
        if (t == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + i);
        }
        return t;
    }
}
