/*
 * Adapts a HandlerHolder to Runnable: each run calls whatever callbacks object the holder has at
 * that moment.
 */
package unnamed;

public final class ExecuteRunnable implements Runnable {
    public final HandlerHolder target;

    @Override
    public final void run() {
        this.target.callbacks.execute();
    }

    public ExecuteRunnable(HandlerHolder handlerHolder) {
        this.target = handlerHolder;
    }
}
