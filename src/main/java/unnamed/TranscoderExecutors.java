/*
 * Holds one shared thread pool for transcoding work, created when the class is first loaded.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TranscoderExecutors {
    public static final ThreadPoolExecutor EXECUTOR;

    static {
        int availableProcessors = 1 + Runtime.getRuntime().availableProcessors();
        // Core and maximum size are both the processor count plus one, for example 5 threads on 4
        // cores. With an unbounded queue, extra tasks wait rather than add threads. Threads are
        // named TranscoderThread #1, #2 and so on.
        EXECUTOR = new ThreadPoolExecutor(availableProcessors, 1 + Runtime.getRuntime().availableProcessors(), 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new ThreadFactory() {
            public final AtomicInteger threadCounter = new AtomicInteger(1);

            @Override // java.util.concurrent.ThreadFactory
            public final Thread newThread(Runnable runnable) {
                Intrinsics.checkNotNullParameter(runnable, "r");
                return new Thread(runnable, StringBuilderFactory.create("TranscoderThread #").append(this.threadCounter.getAndIncrement()).toString());
            }
        });
    }
}
