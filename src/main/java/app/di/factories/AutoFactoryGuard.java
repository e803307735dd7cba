/*
 * Holds a game provider that is checked to be non-null when the guard is built.
 */
package app.di.factories;

import javax.inject.Provider;

public final class AutoFactoryGuard {
  public final Provider<MxiangqiGame> gameProvider;

  public AutoFactoryGuard(Provider<MxiangqiGame> gameProvider) {
    this.gameProvider = requireNonNullArgument(gameProvider, 1);
  }

  /**
   * Throws NullPointerException naming the argument's index when it is null, otherwise returns it
   * unchanged, so the check can wrap an assignment as the constructor does with index 1.
   */
  public static <T> T requireNonNullArgument(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return argument;
  }
}
