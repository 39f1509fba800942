/*
 * Declares a job handle that can receive an error and report whether it was cancelled.
 */
package unnamed;

public interface CompletionHandler extends JobHandle {
    boolean onError(Throwable th);

    boolean isCancelled();
}
