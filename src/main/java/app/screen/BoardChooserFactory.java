/*
 * Keeps a Provider for each injected BoardChooser dependency, in constructor order. A null
 * provider is rejected as soon as the factory is constructed. requireNonNullArg reports the
 * 1-based parameter position, so index 3 points at chooserProvider.
 */
package app.screen;

import javax.inject.Provider;

public final class BoardChooserFactory {
  public final Provider<app.ui.LabelFactory> uiFactoryProvider;

  public final Provider<app.event.EventBus<app.event.GameEvent>> eventSinkProvider;

  public final Provider<app.screen.TextureChooserScreen> chooserProvider;

  public final Provider<app.screen.Lookup> lookupProvider;

  public final Provider<platform.Config> configProvider;

  public final Provider<platform.Resources> resourcesProvider;

  public BoardChooserFactory(
      Provider<app.ui.LabelFactory> uiFactoryProvider,
      Provider<app.event.EventBus<app.event.GameEvent>> eventSinkProvider,
      Provider<app.screen.TextureChooserScreen> chooserProvider,
      Provider<app.screen.Lookup> lookupProvider,
      Provider<platform.Config> configProvider,
      Provider<platform.Resources> resourcesProvider) {
    // Checks run in parameter order, so when several providers are null the first one is reported.
    this.uiFactoryProvider = requireNonNullArg(uiFactoryProvider, 1);
    this.eventSinkProvider = requireNonNullArg(eventSinkProvider, 2);
    this.chooserProvider = requireNonNullArg(chooserProvider, 3);
    this.lookupProvider = requireNonNullArg(lookupProvider, 4);
    this.configProvider = requireNonNullArg(configProvider, 5);
    this.resourcesProvider = requireNonNullArg(resourcesProvider, 6);
  }

  /**
   * Passes non-null values through unchanged; a null throws NullPointerException with the index in
   * the message.
   */
  public static <T> T requireNonNullArg(T argument, int index) {
    if (argument == null) {
      throw new java.lang.NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return argument;
  }
}
