package yf;

/** The game's worker threads. */
public class ThreadPool {
}
