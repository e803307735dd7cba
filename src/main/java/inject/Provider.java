package inject;

/** javax.inject.Provider under the name some callers use. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
