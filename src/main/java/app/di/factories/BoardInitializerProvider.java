package app.di.factories;

public final class BoardInitializerProvider implements ue.a_2 {
    /**
     * Every call builds a new initializer with its own notation.
     */
    @Override
    public Object get() {
        return new BoardInitializer();
    }

    public static final class BoardInitializerHolder {
        public static final BoardInitializerProvider INSTANCE = new BoardInitializerProvider();
    }
}
