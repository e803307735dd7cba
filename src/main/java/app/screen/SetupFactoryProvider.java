package app.screen;

import android.app.Activity;
import inject.Provider;
import platform.DefaultConfig;

import java.util.Locale;

/**
 * $id 0 builds a SetupFactory that keeps the providers themselves. Any other id builds a
 * DefaultConfig from their current values.
 */
public final class SetupFactoryProvider implements inject.Provider {
  public final int $id;

  public final inject.Provider arg0;

  public final inject.Provider arg1;

  public final inject.Provider arg2;

  public final inject.Provider arg3;

  public final inject.Provider arg4;

  public SetupFactoryProvider(inject.Provider arg0, inject.Provider arg1, inject.Provider arg2, inject.Provider arg3, inject.Provider arg4,
      int $id) {
    this.$id = $id;
    this.arg0 = arg0;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
    this.arg4 = arg4;
  }

  @Override
  public Object get() {
    switch($id) {
      case 0:
        return new SetupFactory(
            (inject.Provider<app.text.LabelStyleSpec>) arg0, 
            (inject.Provider<app.ui.LabelFactory>) arg1, 
            (inject.Provider<app.names.NameFormatter>) arg2, 
            (inject.Provider<games.catalog.GameType>) arg3, 
            (inject.Provider<core.Clock>) arg4);
      default:
        // Each provider is resolved with get() right now, in order from arg0 to arg4. A wrong
        // value type fails here with ClassCastException.
        return new DefaultConfig(
            (app.injection.Injector) ((Provider<app.injection.Injector>) arg0).get(), 
            (Locale) ((Provider<Locale>) arg1).get(), 
            (storage.Storage) ((Provider<storage.Storage>) arg2).get(), 
            (Activity) ((Provider<Activity>) arg3).get(), 
            (String) ((Provider<String>) arg4).get());
    }
  }
}
