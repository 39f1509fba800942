/*
 * BaseSubscriber variant whose shouldRetry answers false for every cause, so each failure is
 * reported as not retryable.
 */
package unnamed;

public final class NoRetrySubscriber extends BaseSubscriber {
    public NoRetrySubscriber(JobHandle jobHandle) {
        super(jobHandle);
    }

    @Override // unnamed.BaseSubscriber
    public final boolean shouldRetry(Throwable cause) {
        return false;
    }
}
