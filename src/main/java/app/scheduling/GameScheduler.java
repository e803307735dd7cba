/*
 * Delays or repeats tasks with a ScheduledExecutorService, while the tasks themselves run on a
 * separate Executor, so the scheduler thread only triggers work. Delays and periods arrive as
 * float seconds and are converted to whole milliseconds.
 */
package app.scheduling;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class GameScheduler implements Scheduler {

    public final Executor executor;

    public final ScheduledExecutorService scheduler;

    public GameScheduler(Executor executor,
                  ScheduledExecutorService scheduler) {

        this.executor = executor;
        this.scheduler = scheduler;
    }

    // The scheduled task hands the runnable over to the executor.
    @Override
    public void scheduleOnce(Runnable runnable, float delaySeconds) {
        // Multiplying by 1000 and casting truncates the value: 0.25 s gives 250 ms, and 0.0015 s
        // gives 1 ms.
        this.scheduler.schedule(() -> executor.execute(runnable), (long) (delaySeconds * 1000), TimeUnit.MILLISECONDS);
    }

    @Override
    public void scheduleRepeating(Runnable runnable, float periodSeconds) {
        // The first run is handed to the executor at once, because the initial delay is 0. A
        // period under 0.001 s casts to 0 ms, which scheduleAtFixedRate rejects with
        // IllegalArgumentException. The fixed rate governs only the hand-off, so with a
        // multi-threaded executor slow runs can overlap.
        this.scheduler.scheduleAtFixedRate(() -> executor.execute(runnable), 0, (long) (periodSeconds * 1000), TimeUnit.MILLISECONDS);
    }
}
