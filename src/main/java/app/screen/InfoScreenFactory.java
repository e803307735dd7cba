/*
 * Keeps five providers and rejects a null one at construction with a NullPointerException naming
 * its position. The providers are not called here, so a provider that returns null passes these
 * checks.
 */
package app.screen;

import app.config.FeatureFlag;
import app.injection.Injector;
import app.text.LabelStyleSpec;
import com.badlogic.gdx.assets.AssetManager;

import java.util.Locale;

import javax.inject.Provider;

/**
 * Holds providers for the info screen's injected dependencies. Each provider is null-checked once,
 * when the factory is constructed.
 */
public final class InfoScreenFactory {
    public final Provider<Injector> injectorProvider;
    public final Provider<AssetManager> assetManagerProvider;
    public final Provider<LabelStyleSpec> textProvider;
    public final Provider<FeatureFlag> flagProvider;
    public final Provider<Locale> localeProvider;

    public InfoScreenFactory(Provider<Injector> injectorProvider, Provider<AssetManager> assetManagerProvider,
            Provider<LabelStyleSpec> textProvider, Provider<FeatureFlag> flagProvider, Provider<Locale> localeProvider) {
        // Indexes follow the constructor's parameter order, from 1 for injectorProvider to 5 for
        // localeProvider, so a null fourth argument reports index 4.
        this.injectorProvider = checkNotNull(injectorProvider, 1);
        this.assetManagerProvider = checkNotNull(assetManagerProvider, 2);
        this.textProvider = checkNotNull(textProvider, 3);
        this.flagProvider = checkNotNull(flagProvider, 4);
        this.localeProvider = checkNotNull(localeProvider, 5);
    }

    /** The argument index counts from 1, so the message names the null argument. */
    public static <T> T checkNotNull(T reference, int argumentIndex) {
        // Returns the reference unchanged when it is not null, which lets the constructor check
        // and assign in one expression.
        if (reference == null) {
            throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
        }
        return reference;
    }
}
