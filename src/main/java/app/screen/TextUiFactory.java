package app.screen;

import app.text.LabelStyleSpec;
import app.ui.LabelFactory;

/**
 * Keeps the strings and label factory providers. Construction fails if either one is null.
 */
public final class TextUiFactory {
  public final ue.a_2<LabelStyleSpec> strings;

  public final ue.a_2<LabelFactory> uiFactory;

  public TextUiFactory(ue.a_2<LabelStyleSpec> strings,
      ue.a_2<LabelFactory> uiFactory) {
    this.strings = checkNotNull(strings, 1);
    this.uiFactory = checkNotNull(uiFactory, 2);
  }

  /**
   * Throws NullPointerException naming the 1-based argument position, and otherwise returns the
   * reference unchanged.
   */
  public static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }
}
