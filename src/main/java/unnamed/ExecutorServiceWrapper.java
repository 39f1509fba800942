/*
 * ExecutorService that forwards each of its methods, and toString, to the pool given at
 * construction. The nested factories build worker threads. NamedThreadFactory wraps each runnable
 * so that anything it throws goes to a logging handler, optionally installs a StrictMode network
 * policy on the new thread, and names the thread after a prefix and a running counter.
 * DefaultThreadFactory serves as its parent and creates PriorityThread instances, which set their
 * own priority before running the wrapped runnable.
 */
package unnamed;

import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ExecutorServiceWrapper implements ExecutorService {
    /**
     * Ten seconds converted to milliseconds: 10,000.
     */
    public static final long DEFAULT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10);
    public static volatile int activeThreads = 0;
    public final ExecutorService delegate;

    /**
     * Creates one PriorityThread per runnable; NamedThreadFactory takes this type as its parent
     * factory.
     */
    public static final class DefaultThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(@NonNull Runnable runnable) {
            return new PriorityThread(runnable);
        }
    }

    public static final class NamedThreadFactory implements ThreadFactory {
        public final ThreadFactory parentFactory;
        public final boolean strictMode;
        /**
         * getAndIncrement hands each new thread a distinct numeric suffix, even if newThread runs
         * on several threads at once.
         */
        public final AtomicInteger threadCount;
        public final String threadNamePrefix;
        public final UncaughtHandler uncaughtHandler;

        public NamedThreadFactory(DefaultThreadFactory threadFactory, String name, boolean strictMode) {
            // The handler logs anything a task throws.
            UncaughtHandler handler = new UncaughtHandler() {
                @Override
                public void handle(Throwable th) {
                    Log.e("ExecutorServiceWrapper", "Request threw uncaught throwable", th);
                }
            };
            // Starts at 0, so the first thread is named glide-<prefix>-thread-0.
            this.threadCount = new AtomicInteger();
            this.parentFactory = threadFactory;
            this.threadNamePrefix = name;
            this.uncaughtHandler = handler;
            this.strictMode = strictMode;
        }

        @Override
        public Thread newThread(@NonNull final Runnable runnable) {
            // The task is wrapped before the parent factory sees it. The StrictMode policy and the
            // catch therefore run on the new thread itself, inside the parent thread's run; for
            // PriorityThread, that is after its priority is set.
            Thread newThread = parentFactory.newThread(new Runnable() {
                @Override
                public void run() {
                    if (NamedThreadFactory.this.strictMode) {
                        // With detectNetwork plus penaltyDeath, any network access from this
                        // thread crashes the process instead of only being reported.
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                    }
                    // Anything thrown out of the wrapped runnable is passed to the handler instead
                    // of propagating out of the thread's run method.
                    try {
                        runnable.run();
                    } catch (Throwable th) {
                        NamedThreadFactory.this.uncaughtHandler.handle(th);
                    }
                }
            });
            // Example: prefix "source" with a counter of 2 gives the name glide-source-thread-2.
            newThread.setName(StringBuilderFactory.create("glide-").append(threadNamePrefix).append("-thread-")
                    .append(this.threadCount.getAndIncrement()).toString());
            return newThread;
        }
    }

    /**
     * Receives throwables caught by NamedThreadFactory threads; IGNORE discards them.
     */
    public interface UncaughtHandler {
        UncaughtHandler IGNORE = new UncaughtHandler() {
            @Override
            public void handle(Throwable th) {
            }
        };

        void handle(Throwable th);
    }

    /**
     * The pool is used as given; its own thread factory and queue decide how tasks actually run.
     */
    @VisibleForTesting
    public ExecutorServiceWrapper(ThreadPoolExecutor threadPoolExecutor) {
        this.delegate = threadPoolExecutor;
    }

    @NonNull
    public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> collection) throws InterruptedException, ExecutionException {
        return (T) this.delegate.invokeAny(collection);
    }

    @NonNull
    public Future<?> submit(@NonNull Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    public boolean awaitTermination(long j, @NonNull TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(j, timeUnit);
    }

    public void execute(@NonNull Runnable runnable) {
        this.delegate.execute(runnable);
    }

    @NonNull
    public <T> List<Future<T>> invokeAll(@NonNull Collection<? extends Callable<T>> collection, long j, @NonNull TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, j, timeUnit);
    }

    public boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    public boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    public void shutdown() {
        this.delegate.shutdown();
    }

    public <T> T invokeAny(@NonNull Collection<? extends Callable<T>> collection, long j, @NonNull TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return (T) this.delegate.invokeAny(collection, j, timeUnit);
    }

    @NonNull
    public <T> Future<T> submit(@NonNull Runnable runnable, T t) {
        return this.delegate.submit(runnable, t);
    }

    public <T> Future<T> submit(@NonNull Callable<T> callable) {
        return this.delegate.submit(callable);
    }

    @NonNull
    public List<Runnable> shutdownNow() {
        return this.delegate.shutdownNow();
    }

    public String toString() {
        return this.delegate.toString();
    }
}
