/*
 * Captures a listener and a current/total step pair at construction. Each time run is called, it
 * sends that pair to the listener wrapped in a new StepUpdate.Progress.
 */
package unnamed;

public final class StepProgressNotifier implements Runnable {

    public final StepProgressListener listener;

    public final int current;

    public final int total;

    public StepProgressNotifier(StepProgressListener listener, int current, int total) {
        this.listener = listener;
        this.current = current;
        this.total = total;
    }

    @Override
    public final void run() {

        StepProgressListener listener = this.listener;

        int current = this.current;

        int total = this.total;

        listener.onStepProgress(new StepProgressListener.StepUpdate.Progress(current, total));
    }
}
