package unnamed;

import androidx.arch.core.executor.ArchTaskExecutor;

import java.util.concurrent.Executor;

public final class ExecutorAdapter implements Executor {
    // 0 hands the runnable to ArchTaskExecutor, any other value runs it on the calling thread
    public final int mode;

    public ExecutorAdapter(final int mode) {
        this.mode = mode;
    }
    @Override
    public final void execute(final Runnable runnable) {
        // Non-zero modes run synchronously, so the runnable has finished before execute returns.
        switch (this.mode) {
            default: {
                runnable.run();
                return;
            }
            case 0: {
                ArchTaskExecutor.b(runnable);
                return;
            }
        }
    }
}
