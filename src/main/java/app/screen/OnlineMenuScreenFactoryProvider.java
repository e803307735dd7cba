package app.screen;

import app.platform.Platform;
import app.settings.Settings;
import app.text.LabelStyleSpec;
import app.ui.LabelFactory;

/**
 * Every get call builds a new OnlineMenuScreenFactory.
 */
public final class OnlineMenuScreenFactoryProvider implements ue.a_2 {
  public final ue.a_2<LabelFactory> uiFactoryProvider;

  public final ue.a_2<LabelStyleSpec> localizerProvider;

  public final ue.a_2<Platform> sessionProvider;

  public final ue.a_2<Settings> settingsProvider;

  public OnlineMenuScreenFactoryProvider(ue.a_2<LabelFactory> uiFactoryProvider,
      ue.a_2<LabelStyleSpec> localizerProvider,
      ue.a_2<Platform> sessionProvider, ue.a_2<Settings> settingsProvider) {
    // Providers are stored here without checks. A null provider fails only when get constructs the
    // factory.
    this.uiFactoryProvider = uiFactoryProvider;
    this.localizerProvider = localizerProvider;
    this.sessionProvider = sessionProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public Object get() {
    return new OnlineMenuScreenFactory(uiFactoryProvider, localizerProvider, sessionProvider, settingsProvider);
  }
}
