/*
 * A raw Provider whose get() returns a new OnlineMenuScreenFactory each time, built from the four
 * providers stored here. The return type is therefore Object.
 */
package app.screen;

import app.platform.Platform;
import app.settings.Settings;
import app.text.LabelStyleSpec;
import app.ui.LabelFactory;
import javax.inject.Provider;

public final class OnlineMenuScreenFactoryProvider implements Provider {
  public final Provider<LabelFactory> uiFactoryProvider;

  public final Provider<LabelStyleSpec> localizerProvider;

  public final Provider<Platform> platformProvider;

  public final Provider<Settings> settingsProvider;

  public OnlineMenuScreenFactoryProvider(Provider<LabelFactory> uiFactoryProvider,
      Provider<LabelStyleSpec> localizerProvider,
      Provider<Platform> platformProvider, Provider<Settings> settingsProvider) {
    this.uiFactoryProvider = uiFactoryProvider;
    this.localizerProvider = localizerProvider;
    this.platformProvider = platformProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    // Null providers are not checked here. The factory constructor rejects them, using indices in
    // the same order as these arguments.
    return new OnlineMenuScreenFactory(uiFactoryProvider, localizerProvider, platformProvider, settingsProvider);
  }
}
