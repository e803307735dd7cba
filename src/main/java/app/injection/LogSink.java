/*
 * Receives a format string and its arguments for logging.
 */
package app.injection;

public interface LogSink {
    void log(String message, Object... args);
}
