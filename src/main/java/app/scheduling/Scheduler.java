/*
 * Defers work: one run after a delay, or a run every period, both in seconds.
 */
package app.scheduling;

/** Runs tasks later, once or periodically. */
public interface Scheduler {

    void scheduleOnce(Runnable runnable, float delaySeconds);

    void scheduleRepeating(Runnable runnable, float periodSeconds);
}
