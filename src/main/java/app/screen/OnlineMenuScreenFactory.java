/*
 * Stores four providers used to build OnlineMenuScreen and checks each one for null at
 * construction. A null provider is reported by its position, from 1 for uiFactory to 4 for
 * settings.
 */
package app.screen;

import app.platform.Platform;
import app.settings.Settings;
import app.text.LabelStyleSpec;
import app.ui.LabelFactory;
import javax.inject.Provider;

public final class OnlineMenuScreenFactory {
  public final Provider<LabelFactory> uiFactory;

  public final Provider<LabelStyleSpec> localizer;

  public final Provider<Platform> platform;

  public final Provider<Settings> settings;

  public OnlineMenuScreenFactory(Provider<LabelFactory> uiFactory,
      Provider<LabelStyleSpec> localizer, Provider<Platform> platform,
      Provider<Settings> settings) {
    this.uiFactory = checkNotNull(uiFactory, 1);
    this.localizer = checkNotNull(localizer, 2);
    this.platform = checkNotNull(platform, 3);
    this.settings = checkNotNull(settings, 4);
  }

  /**
   * Returns the reference unchanged so it can be used inline. A null throws NullPointerException
   * naming the argument index.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
