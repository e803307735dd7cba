/*
 * Untyped Provider that builds one of two chooser factories, picked by $id, from six stored
 * providers. get casts the six arguments to the types each factory constructor expects and passes
 * them on without calling them. Id 0 builds a SoundSetChooserFactory and any other id an
 * AvatarChooserFactory, with a new factory on every call.
 */
package app.screen;

import javax.inject.Provider;

public final class FactoryProvider implements Provider {
  public final int $id;

  public final Provider arg0;

  public final Provider arg1;

  public final Provider arg2;

  public final Provider arg3;

  public final Provider arg4;

  public final Provider arg5;

  public FactoryProvider(Provider arg0, Provider arg1, Provider arg2, Provider arg3, Provider arg4,
      Provider arg5, int $id) {
    this.$id = $id;
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.arg4 = arg4;
    this.arg5 = arg5;
  }

  @Override
  public Object get() {
    // Generic casts are erased at runtime, so get performs no type check on what the stored
    // providers supply.
    switch($id) {
      case 0:
        return new SoundSetChooserFactory(
            (Provider<app.ui.LabelFactory>) arg0, 
            (Provider<app.event.EventBus<app.event.GameEvent>>) arg1, 
            (Provider<app.screen.SoundSetModel>) arg2, 
            (Provider<app.screen.Lookup>) arg3, 
            (Provider<platform.Config>) arg4, 
            (Provider<platform.Resources>) arg5);
      default:
        return new AvatarChooserFactory(
            (Provider<app.ui.LabelFactory>) arg0, 
            (Provider<app.event.EventBus<app.event.GameEvent>>) arg1, 
            (Provider<app.screen.AvatarScreenRegistry>) arg2, 
            (Provider<app.screen.Lookup>) arg3, 
            (Provider<platform.Config>) arg4, 
            (Provider<platform.Resources>) arg5);
    }
  }
}
