package unnamed;

import android.os.Process;


/** Runs the delegate after lowering the current thread's priority. */
public final class PriorityRunnable implements Runnable {
    public final Runnable delegate;

    public PriorityRunnable(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        // Priority 10 is THREAD_PRIORITY_BACKGROUND. It stays on this thread after the delegate
        // returns.
        Process.setThreadPriority(10);
        this.delegate.run();
    }
}
