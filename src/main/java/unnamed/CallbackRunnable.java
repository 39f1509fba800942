/*
 * Captures an owner and an index so that calling run later dispatches that index through the
 * owner's callbacks.
 */
package unnamed;

public final class CallbackRunnable implements Runnable {
    public final HandlerHolder owner;
    public final int index;

    @Override
    public final void run() {
        this.owner.callbacks.dispatch(this.index);
    }

    public CallbackRunnable(final HandlerHolder handlerHolder, final int index) {
        this.owner = handlerHolder;
        this.index = index;
    }
}
