/*
 * The holder keeps one provider, yet each get returns a new PieceImageResolver, so a caller that
 * wants one shared resolver must keep it.
 */
package app.di.factories;

import javax.inject.Provider;

public final class PieceImageResolverProvider implements Provider {
    @Override
    public Object get() {
        return new PieceImageResolver();
    }

    public static final class PieceImageResolverHolder {
        public static final PieceImageResolverProvider INSTANCE = new PieceImageResolverProvider();
    }
}
