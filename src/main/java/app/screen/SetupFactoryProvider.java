/*
 * Untyped Provider that picks, by $id, between building a SetupFactory and a DefaultConfig from
 * five stored providers. For id 0 the providers are passed on without being called. For any other
 * id, each provider's get runs once in argument order, and the cast results go to the
 * DefaultConfig constructor. Each call builds a new object.
 */
package app.screen;

import android.app.Activity;
import javax.inject.Provider;
import platform.DefaultConfig;

import java.util.Locale;

public final class SetupFactoryProvider implements Provider {
  public final int $id;

  public final Provider arg0;

  public final Provider arg1;

  public final Provider arg2;

  public final Provider arg3;

  public final Provider arg4;

  public SetupFactoryProvider(Provider arg0, Provider arg1, Provider arg2, Provider arg3, Provider arg4,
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
            (Provider<app.text.LabelStyleSpec>) arg0, 
            (Provider<app.ui.LabelFactory>) arg1, 
            (Provider<app.names.NameFormatter>) arg2, 
            (Provider<games.catalog.GameType>) arg3, 
            (Provider<core.Clock>) arg4);
      default:
        // The providers are resolved here, so a failure in any of them surfaces from this get.
        return new DefaultConfig(
            (app.injection.Injector) ((Provider<app.injection.Injector>) arg0).get(), 
            (Locale) ((Provider<Locale>) arg1).get(), 
            (storage.Storage) ((Provider<storage.Storage>) arg2).get(), 
            (Activity) ((Provider<Activity>) arg3).get(), 
            (String) ((Provider<String>) arg4).get());
    }
  }
}
