/*
 * Callable for an executor that runs setupRunnable, then resubmits itself and publishes the new
 * Future in pendingRef. A Future obtained from outside is stored in futureRef through setFuture.
 * dispose swaps both references to the shared DISPOSED sentinel and cancels whatever they held. A
 * later setFuture or resubmission that finds the sentinel cancels its own Future instead.
 * runnerThread tracks the thread inside call, so a cancel issued from that thread does not
 * interrupt it.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledRunnable2 implements Callable, Disposable {

    public final Runnable setupRunnable;
    public final ExecutorService executor;

    public final AtomicReference<Future<?>> futureRef;
    public final AtomicReference<Future<?>> pendingRef;

    /**
     * Sentinel for a disposed slot, always compared by identity.
     */
    public static final FutureTask<Void> DISPOSED;

    /**
     * Set on entry to call and cleared on each exit path. A cancel from this thread passes false
     * so it does not interrupt itself.
     */
    public Thread runnerThread;

    public ScheduledRunnable2(final Runnable runnable, final ScheduledExecutorService scheduledExecutorService) {
        this.setupRunnable = runnable;
        this.futureRef = new AtomicReference<>();
        this.pendingRef = new AtomicReference<>();
        this.executor = scheduledExecutorService;
    }

    @Override
    public final Object call() throws Exception {
        runnerThread = Thread.currentThread();
        try {
            setupRunnable.run();
            // Schedules the next run. The loop below publishes its Future unless disposal has
            // already happened.
            final Future<?> submit = executor.submit(this);
            for (; ; ) {
                final Future<?> value = pendingRef.get();
                if (value == DISPOSED) {
                    // Disposal came first, so the new submission is cancelled right away rather
                    // than stored.
                    submit.cancel(runnerThread != Thread.currentThread() ? true : false);
                    break;
                }

                final AtomicReference<Future<?>> futureAtomicReference = pendingRef;
                boolean casSuccessful = false;
                while (true) {
                    // Retries the CAS while pendingRef still holds the value read. If another
                    // thread changed it, the outer loop re-reads it to check for DISPOSED again.
                    if (!futureAtomicReference.compareAndSet(value, submit)) {
                        if (futureAtomicReference.get() == value) {
                            continue;
                        }
                    } else {
                        casSuccessful = true;
                    }

                    if (casSuccessful) {
                        runnerThread = null;
                        return null;
                    }
                    break;
                }
            }
        } catch (Throwable throwable) {
            // Any failure, including one from setupRunnable, goes to RxJavaPlugins.onError instead
            // of propagating to the executor.
            runnerThread = null;
            RxJavaPlugins.onError(throwable);
            return null;
        }
        runnerThread = null;
        return null;
    }

    @Override
    public final void dispose() {
        final AtomicReference<Future<?>> atomicReference = futureRef;
        final FutureTask<Void> disposed = DISPOSED;
        // getAndSet makes disposal idempotent: a second call gets DISPOSED back and cancels
        // nothing.
        Future andSet = atomicReference.getAndSet(disposed);
        if (andSet != null && andSet != disposed) {
            andSet.cancel(runnerThread != Thread.currentThread());
        }
        andSet = pendingRef.getAndSet(disposed);
        if (andSet != null && andSet != disposed) {
            andSet.cancel(runnerThread == Thread.currentThread() ? false : true);
        }
    }

    @Override
    public final boolean isDisposed() {
        // Only futureRef is checked, and dispose sets it first.
        return futureRef.get() == DISPOSED;
    }

    public final void setFuture(final Future<?> future) {
        while (true) {
            final Future<?> value = futureRef.get();
            if (value == ScheduledRunnable2.DISPOSED) {
                // Disposed before this future arrived, so it is cancelled instead of stored.
                future.cancel(runnerThread != Thread.currentThread() ? true : false);
                return;
            }

            final AtomicReference<Future<?>> futureAtomicReference = futureRef;
            boolean casSuccessful = false;
            while (true) {
                if (!futureAtomicReference.compareAndSet(value, future)) {
                    if (futureAtomicReference.get() == value) {
                        continue;
                    }
                } else {
                    casSuccessful = true;
                }

                if (casSuccessful) {
                    return;
                }
                break;
            }
        }
    }

    static {
        DISPOSED = new FutureTask<Void>(NoOps.EMPTY_RUNNABLE, null);
    }

}
