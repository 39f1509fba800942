/*
 * Two shared executors and a shutdown helper. One executor posts work to the handler from
 * MainHandler.get(); the other runs work inline on the caller's thread.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorUtils {
    public static final Executor mainThreadExecutor = new Executor() {
        @Override // java.util.concurrent.Executor
        public final void execute(@NonNull Runnable runnable) {
            MainHandler.get().post(runnable);
        }
    };
    public static final Executor directExecutor = new Executor() {
        @Override // java.util.concurrent.Executor
        public final void execute(@NonNull Runnable runnable) {
            // Runs synchronously, so exceptions reach whoever called execute.
            runnable.run();
        }
    };

    @VisibleForTesting
    public static void shutdownAndAwait(ExecutorService executorService) {
        // Interrupts tasks at once and waits up to 5 seconds. If they are still running, it
        // interrupts again and waits 5 more seconds, then throws.
        executorService.shutdownNow();
        try {
            if (!executorService.awaitTermination(5, TimeUnit.SECONDS)) {
                executorService.shutdownNow();
                if (!executorService.awaitTermination(5, TimeUnit.SECONDS)) {
                    throw new RuntimeException("Failed to shutdown");
                }
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the exception cleared, so callers can still see it.
            executorService.shutdownNow();
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }
}
