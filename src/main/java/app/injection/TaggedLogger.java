/*
 * Logs an info message built from a format and its arguments.
 */
package app.injection;

public interface TaggedLogger {
    void info(String message, Object... args);
}
