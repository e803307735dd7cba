/*
 * Supplies a new PieceValues object on each get(). A single shared provider instance is exposed
 * through the lazily loaded InstanceHolder class.
 */
package app.di.factories;

import javax.inject.Provider;

public final class PieceValueTableProvider implements Provider {

  public static final class InstanceHolder {

    public static final PieceValueTableProvider INSTANCE =
        new PieceValueTableProvider();
  }

  @Override
  public Object get() {

    PieceValues result = new PieceValues();

    return result;
  }
}
