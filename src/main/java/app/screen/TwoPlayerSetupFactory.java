package app.screen;

public final class TwoPlayerSetupFactory {
  public final inject.Provider<app.text.LabelStyleSpec> rulesProvider;

  public final inject.Provider<app.ui.LabelFactory> platformProvider;

  public final inject.Provider<app.names.NameFormatter> playersProvider;

  public final inject.Provider<games.catalog.GameType> settingsProvider;

  public final inject.Provider<core.Clock> clockProvider;

  public TwoPlayerSetupFactory(
      inject.Provider<app.text.LabelStyleSpec> rulesProvider,
      inject.Provider<app.ui.LabelFactory> platformProvider,
      inject.Provider<app.names.NameFormatter> playersProvider,
      inject.Provider<games.catalog.GameType> settingsProvider,
      inject.Provider<core.Clock> clockProvider) {
    this.rulesProvider = requireNonNullArg(rulesProvider, 1);
    this.platformProvider = requireNonNullArg(platformProvider, 2);
    this.playersProvider = requireNonNullArg(playersProvider, 3);
    this.settingsProvider = requireNonNullArg(settingsProvider, 4);
    this.clockProvider = requireNonNullArg(clockProvider, 5);
  }

  /**
   * Returns the argument unchanged, or throws NullPointerException with its 1-based position. For
   * example, a null playersProvider reports index 3.
   */
  public static <T> T requireNonNullArg(T argument, int index) {
    if (argument == null) {
      throw new java.lang.NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return argument;
  }
}
