package app.di.factories;

public final class AutoFactoryGuard {
  public final ue.a_2<MxiangqiGame> gameProvider;

  public AutoFactoryGuard(ue.a_2<MxiangqiGame> gameProvider) {
    this.gameProvider = requireNonNullArgument(gameProvider, 1);
  }

  /**
   * index only labels the message; it is 1 for gameProvider, so a null provider fails at
   * construction.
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
