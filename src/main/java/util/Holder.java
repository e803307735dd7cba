/*
 * Keeps one value and a list of Runnable observers: set stores the value before running every
 * observer in the order added, so each observer reads the new value through get.
 */
package util;

import java.util.ArrayList;
import java.util.List;

/** A reference that tells its observers when it is set. */
public class Holder<T> {
    private T value;
    private final List<Runnable> observers = new ArrayList<>();

    public T get() {
        return value;
    }

    public void set(T value) {
        this.value = value;
        for (Runnable observer : observers) {
            observer.run();
        }
    }

    /** The observer runs on each later set, not now. */
    public void observe(Runnable observer) {
        observers.add(observer);
    }
}
