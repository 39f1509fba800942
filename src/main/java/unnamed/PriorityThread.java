/*
 * Thread that sets its OS priority to 9 inside run. The priority therefore applies to this thread,
 * not to whoever constructs or starts it.
 */
package unnamed;

public final class PriorityThread extends Thread {
    public PriorityThread(Runnable runnable) {
        super(runnable);
    }

    @Override
    public final void run() {
        // one step above THREAD_PRIORITY_BACKGROUND
        android.os.Process.setThreadPriority(9);
        super.run();
    }
}
