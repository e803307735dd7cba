/*
 * Hands out one of three fixed board-setup values, chosen by the index given at construction: 0
 * yields a BoardConfig naming xiangqiBoard.png, 1 yields a Scale of 1.0, and any other index
 * yields a Screen.
 */
package app.di.factories;

import java.util.Objects;

import screen.Screen;
import scaling.Scale;
import config.BoardConfig;
import javax.inject.Provider;

public final class IndexedConfigProvider implements Provider {

  public final MxiangqiComponent module;

  public final int index;

  public IndexedConfigProvider(MxiangqiComponent module, int index) {
    this.index = index;
    this.module = module;
  }
  @Override
  public Object get() {

    // Each call builds a new object. Any index other than 0 or 1, including a negative one, falls
    // to the Screen branch.
    switch (this.index) {

      case 0:
        Objects.requireNonNull(this.module);
        return new BoardConfig(null, "xiangqiBoard.png", null, false, false);

      case 1:
        Objects.requireNonNull(this.module);
        return new Scale(1.0F);

      default:
        Objects.requireNonNull(this.module);
        return new Screen(false);
    }
  }
}
