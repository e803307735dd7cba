/*
 * Writes messages through the libGDX application log under a fixed tag, after formatting them;
 * log() and info() do the same thing.
 */
package app.injection;

import com.badlogic.gdx.Gdx;

/** The program's one logger; it serves both the TaggedLogger and the LogSink views. */
public class Logger implements TaggedLogger, LogSink {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    @Override
    public void info(String message, Object... args) {
        // Formatting happens before logging, so a malformed format throws here.
        Gdx.app.log(tag, String.format(message, args));
    }

    @Override
    public void log(String message, Object... args) {
        info(message, args);
    }
}
