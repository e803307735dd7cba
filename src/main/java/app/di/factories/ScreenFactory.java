/*
 * Creates the info screen. Each call gathers the injector, asset manager, text style, feature flag
 * and locale from the InfoScreenFactory's providers, checks each as it arrives, and builds an
 * InfoScreen whose content is made from the stored tracks, a sky-blue color and a fixed string.
 */
package app.di.factories;

import app.config.FeatureFlag;
import app.injection.Injector;
import app.geometry.Bounds;
import app.screen.InfoScreen;
import app.screen.InfoScreenFactory;
import app.screen.ScreenCreator;
import app.screen.BaseScreen;
import app.text.LabelStyleSpec;
import app.session.Session;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

public final class ScreenFactory implements ScreenCreator {
    public final InfoScreenFactory dependencies;
    public final List tracks;

    @Override
    public final BaseScreen createScreen(Session screenManager, Bounds bounds) {
        InfoScreenFactory dependencies = this.dependencies;
        List tracks = this.tracks;
        Color color = Color.SKY;
        InfoScreen.Content content = new InfoScreen.Content(tracks, color,
                "https://www.youtube.com/playlist?list=PLAYLIST_ID");
        // Every dependency is fetched anew on each call; the numbers 1 to 5 given to checkNotNull
        // follow the fetch order.
        Objects.requireNonNull(dependencies);
        Injector injector = dependencies.injectorProvider.get();
        InfoScreenFactory.checkNotNull(injector, 1);
        AssetManager assetManager = dependencies.assetManagerProvider.get();
        InfoScreenFactory.checkNotNull(assetManager, 2);
        LabelStyleSpec textProvider = dependencies.textProvider.get();
        InfoScreenFactory.checkNotNull(textProvider, 3);
        FeatureFlag flag = dependencies.flagProvider.get();
        InfoScreenFactory.checkNotNull(flag, 4);
        Locale locale = dependencies.localeProvider.get();
        InfoScreenFactory.checkNotNull(locale, 5);
        return new InfoScreen(injector, assetManager, textProvider, flag, locale, screenManager, bounds, content);
    }

    public ScreenFactory(InfoScreenFactory dependencies, List tracks) {
        this.dependencies = dependencies;
        this.tracks = tracks;
    }
}
