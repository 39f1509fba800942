/*
 * Shared stateless Cancellable whose cancel does nothing, reused through INSTANCE.
 */
package unnamed;

public final class NoOpCancellable implements Cancellable {

    public static final NoOpCancellable INSTANCE = new NoOpCancellable();

    @Override
    public final void cancel() {
    }
}
