package ue;

/** The provider under its shortened name; see javax.inject.Provider. */
public interface a_2<T> extends javax.inject.Provider<T> {}
