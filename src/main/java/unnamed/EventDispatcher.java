/*
 * Runs action requests off the caller's thread. Dispatch wraps the request, its callback, the
 * originating dispatcher and this dispatcher in a DispatchRunnable and submits it to the executor.
 * The handler, store, clock and retry policy are public fields that the runnable can reach through
 * the dispatcher reference.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class EventDispatcher implements ActionExecutor {

    public static final Logger LOGGER = Logger.getLogger(ActionRuntime.class.getName());

    public final Executor executor;
    public final ActionHandler handler;
    public final ActionStore store;
    public final TimeSource clock;
    public final RetryPolicy retryPolicy;

    public EventDispatcher(Executor executor, ActionHandler handler, ActionStore store, TimeSource clock, RetryPolicy retryPolicy) {
        this.executor = executor;
        this.handler = handler;
        this.store = store;
        this.clock = clock;
        this.retryPolicy = retryPolicy;
    }

    @Override
    public void dispatch(ActionDispatcher from, final ActionRequest request, final ActionCallback callback) {
        // Returns once the executor accepts the task; the executor alone decides when the request
        // runs and on which thread.
        executor.execute(new DispatchRunnable(EventDispatcher.this, callback, from, request));
    }
}
