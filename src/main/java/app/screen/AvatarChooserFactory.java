package app.screen;

import javax.inject.Provider;

public final class AvatarChooserFactory {
  public final Provider<app.ui.LabelFactory> resources;

  public final Provider<app.event.EventBus<app.event.GameEvent>> eventSinkProvider;

  public final Provider<app.screen.AvatarScreenRegistry> avatarProvider;

  public final Provider<app.screen.Lookup> optionsProvider;

  public final Provider<platform.Config> clockProvider;

  public final Provider<platform.Resources> handlerProvider;

  public AvatarChooserFactory(
      Provider<app.ui.LabelFactory> resources,
      Provider<app.event.EventBus<app.event.GameEvent>> eventSinkProvider,
      Provider<app.screen.AvatarScreenRegistry> avatarProvider,
      Provider<app.screen.Lookup> optionsProvider,
      Provider<platform.Config> clockProvider,
      Provider<platform.Resources> handlerProvider) {
    this.resources = requireNonNullArg(resources, 1);
    this.eventSinkProvider = requireNonNullArg(eventSinkProvider, 2);
    this.avatarProvider = requireNonNullArg(avatarProvider, 3);
    this.optionsProvider = requireNonNullArg(optionsProvider, 4);
    this.clockProvider = requireNonNullArg(clockProvider, 5);
    this.handlerProvider = requireNonNullArg(handlerProvider, 6);
  }

  /**
   * Passes a non-null argument through. For null it throws NullPointerException with the 1-based
   * index, e.g. 3 for avatarProvider.
   */
  public static <T> T requireNonNullArg(T argument, int index) {
    if (argument == null) {
      throw new java.lang.NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
    }
    return argument;
  }
}
