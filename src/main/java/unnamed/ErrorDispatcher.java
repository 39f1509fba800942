/*
 * Runnable that, each time it runs, passes the stored error to the owner's callbacks.onError.
 */
package unnamed;

public final class ErrorDispatcher implements Runnable {
    public final HandlerHolder owner;

    public final Throwable error;

    @Override
    public final void run() {
        this.owner.callbacks.onError(this.error);
    }

    public ErrorDispatcher(HandlerHolder owner, Exception error) {
        this.owner = owner;
        this.error = error;
    }
}
