/*
 * Gives out a new Logger on each call, tagged with the class's simple name.
 */
package app.injection;

/** Service locator handed to games, screens and widgets; gives each class its logger. */
public class Injector {
    public Logger getLogger(Class<?> type) {
        return new Logger(type.getSimpleName());
    }
}
