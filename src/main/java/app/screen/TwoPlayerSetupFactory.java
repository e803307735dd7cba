/*
 * Holds the five providers TwoPlayerGameSetup takes, in this order: label style, label factory,
 * name formatter, game type and clock. A null provider is rejected at construction. The
 * NullPointerException message carries the 1-based position of the failing parameter.
 */
package app.screen;

import javax.inject.Provider;

public final class TwoPlayerSetupFactory {
  public final Provider<app.text.LabelStyleSpec> rulesProvider;

  public final Provider<app.ui.LabelFactory> platformProvider;

  public final Provider<app.names.NameFormatter> playersProvider;

  public final Provider<games.catalog.GameType> settingsProvider;

  public final Provider<core.Clock> clockProvider;

  public TwoPlayerSetupFactory(
      Provider<app.text.LabelStyleSpec> rulesProvider,
      Provider<app.ui.LabelFactory> platformProvider,
      Provider<app.names.NameFormatter> playersProvider,
      Provider<games.catalog.GameType> settingsProvider,
      Provider<core.Clock> clockProvider) {
    // For example, a null playersProvider reports index 3.
    this.rulesProvider = requireNonNullArg(rulesProvider, 1);
    this.platformProvider = requireNonNullArg(platformProvider, 2);
    this.playersProvider = requireNonNullArg(playersProvider, 3);
    this.settingsProvider = requireNonNullArg(settingsProvider, 4);
    this.clockProvider = requireNonNullArg(clockProvider, 5);
  }

  /**
   * Returns non-null arguments unchanged; a null throws NullPointerException with its index.
   */
  public static <T> T requireNonNullArg(T argument, int index) {
    if (argument == null) {
      throw new java.lang.NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return argument;
  }
}
