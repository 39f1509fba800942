/*
 * Gives a worker backed by its own single-thread scheduled executor, so tasks run one at a time in
 * order. When purging is enabled, the executor is registered in SchedulerConfig.pools. Scheduling
 * calls return a ScheduledRunnable handle, or EmptyDisposable once the worker is disposed.
 * Disposing shuts the executor down for good, so the worker cannot be reused after that.
 */
package unnamed;

import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ScheduledExecutorWorker extends b22.c {
    public final ScheduledExecutorService executor;
    /**
     * Marked volatile so a dispose on one thread is seen by scheduling calls on other threads.
     */
    public volatile boolean disposed;

    public ScheduledExecutorWorker(ThreadFactory threadFactory) {
        boolean purgeEnabled = SchedulerConfig.purgeEnabled;
        ScheduledExecutorService newScheduledThreadPool = Executors.newScheduledThreadPool(1, threadFactory);
        // Only ScheduledThreadPoolExecutor instances are added to the shared pools map, and only
        // while purging is switched on.
        if (SchedulerConfig.purgeEnabled && (newScheduledThreadPool instanceof ScheduledThreadPoolExecutor)) {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) newScheduledThreadPool;
            SchedulerConfig.pools.put(scheduledThreadPoolExecutor, newScheduledThreadPool);
        }
        this.executor = newScheduledThreadPool;
    }

    @Override
    public final g20 b(Runnable runnable, long delay, TimeUnit unit) {
        // After dispose, new work is dropped and given an empty disposable instead of being sent
        // to a shut-down executor.
        if (this.disposed) {
            return EmptyDisposable.INSTANCE;
        }
        return scheduleActual(runnable, delay, unit, null);
    }

    @Override
    public final void dispose() {
        if (!this.disposed) {
            this.disposed = true;
            // shutdownNow interrupts the running task and throws away queued ones. The flag check
            // makes repeat calls do nothing.
            this.executor.shutdownNow();
        }
    }

    public final ScheduledRunnable scheduleActual(Runnable runnable, long delay, TimeUnit unit, EventMatcher parent) {
        y02.c(runnable);
        ScheduledRunnable scheduledRunnable = new ScheduledRunnable(runnable, parent);
        // When a parent is given, the runnable is scheduled only if the parent accepts it through
        // matches. Otherwise it is returned unscheduled.
        if (parent != null && !parent.matches(scheduledRunnable)) {
            return scheduledRunnable;
        }
        try {
            // A delay of zero or less uses submit, so unit is never read. That is why c can pass a
            // null unit. Positive delays go through schedule.
            scheduledRunnable.setFuture(delay <= 0 ? this.executor.submit((Callable) scheduledRunnable) : this.executor.schedule((Callable) scheduledRunnable, delay, unit));
        } catch (RejectedExecutionException e) {
            // On rejection, for example after shutdown, the parent is told about the runnable
            // through accepts before the error is reported.
            if (parent != null) {
                parent.accepts(scheduledRunnable);
            }
            y02.b(e);
        }
        return scheduledRunnable;
    }

    @Override
    public final void c(Runnable runnable) {
        b(runnable, 0, null);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
