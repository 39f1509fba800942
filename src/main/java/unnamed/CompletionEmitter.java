/*
 * Callback contract that signals completion, attaches a cancellation hook or attempts to report an
 * error.
 */
package unnamed;

public interface CompletionEmitter {
    void onComplete();

    void setCancellable(Cancellable2 cancellable);

    boolean tryOnError(Throwable th);
}
