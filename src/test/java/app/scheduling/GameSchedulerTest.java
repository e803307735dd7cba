/*
 * Tests GameScheduler, which waits on a ScheduledExecutorService and then hands each task to a
 * separate executor. Here that executor counts every handoff and runs the task inline on the timer
 * thread. Delays are given in seconds as a float.
 */
package app.scheduling;

import static org.junit.jupiter.api.Assertions.*;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class GameSchedulerTest {
	/**
	 * A single-thread timer, shut down after every test so no scheduled task outlives it.
	 */
	private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
	private final AtomicInteger onExecutor = new AtomicInteger();
	/**
	 * Counting here shows that every run went through the executor rather than running directly on
	 * the timer.
	 */
	private final GameScheduler scheduler = new GameScheduler(r -> {
		onExecutor.incrementAndGet();
		r.run();
	}, timer);

	@AfterEach
	void stop() {
		timer.shutdownNow();
	}

	@Test
	void scheduleOnceRunsOnceOnTheExecutorAfterTheDelay() throws Exception {
		CountDownLatch ran = new CountDownLatch(1);
		AtomicInteger runs = new AtomicInteger();
		long start = System.nanoTime();
		scheduler.scheduleOnce(() -> {
			runs.incrementAndGet();
			ran.countDown();
		}, 0.05f);
		assertTrue(ran.await(5, TimeUnit.SECONDS));
		// 0.05f must take at least 50 ms, which shows the delay is read as seconds.
		assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(50));
		// An orderly shutdown lets any queued run finish before counting, so exactly one run
		// proves the task is not repeated.
		timer.shutdown();
		assertTrue(timer.awaitTermination(5, TimeUnit.SECONDS));
		assertEquals(1, runs.get());
		assertEquals(1, onExecutor.get());
	}

	@Test
	void scheduleRepeatingRunsAgainAndAgain() throws Exception {
		CountDownLatch ran = new CountDownLatch(3);
		scheduler.scheduleRepeating(ran::countDown, 0.01f);
		assertTrue(ran.await(5, TimeUnit.SECONDS));
		// At least three, because more repeats may run before this check.
		assertTrue(onExecutor.get() >= 3);
	}
}
