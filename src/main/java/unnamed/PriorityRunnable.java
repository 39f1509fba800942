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
        // The priority stays on this thread after the delegate
        // returns.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        this.delegate.run();
    }
}
