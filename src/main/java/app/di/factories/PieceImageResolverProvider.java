package app.di.factories;

public final class PieceImageResolverProvider implements ue.a_2 {
    /**
     * Every call makes a separate resolver, so a suffix set on one does not carry over.
     */
    @Override
    public Object get() {
        return new PieceImageResolver();
    }

    public static final class PieceImageResolverHolder {
        public static final PieceImageResolverProvider INSTANCE = new PieceImageResolverProvider();
    }
}
