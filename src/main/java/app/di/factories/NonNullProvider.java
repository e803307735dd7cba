/*
 * Unwraps the Components.Bindings from an inner provider on each get(). It fails with a
 * NullPointerException if either the module or the returned bindings is null, rather than passing
 * null on.
 */
package app.di.factories;

import java.util.Objects;

import components.Components;
import javax.inject.Provider;

public final class NonNullProvider
    implements Provider {

  public final MxiangqiComponent module;

  public final Provider<Components.Bindings> innerProvider;

  public NonNullProvider(MxiangqiComponent module,
                  Provider<Components.Bindings> innerProvider) {

    this.module = module;
    this.innerProvider = innerProvider;
  }

  @Override
  public Object get() {
    MxiangqiComponent module = this.module;

    // The inner provider is called before the checks, so it runs even when module is null.
    Components.Bindings bindings = this.innerProvider.get();

    Objects.requireNonNull(module);
    Objects.requireNonNull(bindings, "Cannot return null from a non-@Nullable @Provides method");

    return bindings;
  }
}
