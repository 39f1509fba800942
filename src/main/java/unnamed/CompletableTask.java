/*
 * Completable result holder whose completion state is guarded by lock; setException completes it
 * with a failure and then hands the task to the listener drainer.
 */
package unnamed;

public final class CompletableTask<ResultT> {
    public Exception exception;
    public boolean isComplete;
    public final Object lock = new Object();
    public final TaskDrainer<ResultT> listeners = new TaskDrainer<>();
    public ResultT result;

    public final void setException(Exception exception) {
        synchronized (this.lock) {
            if (this.isComplete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.isComplete = true;
            this.exception = exception;
        }
        // Listeners are drained only after the lock is released and only on the first completion,
        // because a second call throws before reaching this point.
        this.listeners.drain(this);
    }

    public final boolean isSuccessful() {
        boolean successful;
        synchronized (this.lock) {
            successful = this.isComplete && this.exception == null;
        }
        return successful;
    }
}
