package app.scheduling;

/** The game's worker threads. */
public class ThreadPool {
}
