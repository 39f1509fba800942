/*
 * Adapts a coroutine Job to Cancellable: cancel() cancels the job with no cause, and skips the
 * call if the job already reports itself cancelled.
 */
package unnamed;

public final class ContinuationCanceller implements Cancellable {
    public final kotlinx.coroutines.Job continuation;

    public ContinuationCanceller(kotlinx.coroutines.Job job) {
        this.continuation = job;
    }

    @Override // unnamed.Cancellable
    public final void cancel() {
        if (!this.continuation.isCancelled()) {
            this.continuation.cancel(null);
        }
    }
}
