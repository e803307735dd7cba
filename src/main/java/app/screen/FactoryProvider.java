package app.screen;

/**
 * $id picks what get() builds: 0 gives a SoundSetChooserFactory, and any other value gives an
 * AvatarChooserFactory. Each call makes a new factory.
 */
public final class FactoryProvider implements inject.Provider {
  public final int $id;

  public final inject.Provider arg0;

  public final inject.Provider arg1;

  public final inject.Provider arg2;

  public final inject.Provider arg3;

  public final inject.Provider arg4;

  public final inject.Provider arg5;

  public FactoryProvider(inject.Provider arg0, inject.Provider arg1, inject.Provider arg2, inject.Provider arg3, inject.Provider arg4,
      inject.Provider arg5, int $id) {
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
    switch($id) {
      case 0:
        // The casts to parameterized Provider types are unchecked. A provider of the wrong type
        // fails only when it is later used, not here.
        return new SoundSetChooserFactory(
            (inject.Provider<app.ui.LabelFactory>) arg0, 
            (inject.Provider<app.event.EventBus<app.event.GameEvent>>) arg1, 
            (inject.Provider<app.screen.SoundSetModel>) arg2, 
            (inject.Provider<app.screen.Lookup>) arg3, 
            (inject.Provider<platform.Config>) arg4, 
            (inject.Provider<platform.Resources>) arg5);
      default:
        return new AvatarChooserFactory(
            (inject.Provider<app.ui.LabelFactory>) arg0, 
            (inject.Provider<app.event.EventBus<app.event.GameEvent>>) arg1, 
            (inject.Provider<app.screen.AvatarScreenRegistry>) arg2, 
            (inject.Provider<app.screen.Lookup>) arg3, 
            (inject.Provider<platform.Config>) arg4, 
            (inject.Provider<platform.Resources>) arg5);
    }
  }
}
