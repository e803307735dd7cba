/*
 * Holds two providers, one for LabelStyleSpec and one for LabelFactory. Construction throws
 * NullPointerException reporting index 1 or 2 if either provider is null.
 */
package app.screen;

import app.text.LabelStyleSpec;
import app.ui.LabelFactory;
import javax.inject.Provider;

public final class TextUiFactory {
  public final Provider<LabelStyleSpec> strings;

  public final Provider<LabelFactory> uiFactory;

  public TextUiFactory(Provider<LabelStyleSpec> strings,
      Provider<LabelFactory> uiFactory) {
    this.strings = checkNotNull(strings, 1);
    this.uiFactory = checkNotNull(uiFactory, 2);
  }

  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
