/*
 * Abstract CoroutineDispatcher that implements Delay, routing scheduleDelayedTask to
 * Delay.DefaultImpls so subclasses need not override it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class DelayedDispatcher extends CoroutineDispatcher implements Delay {
    @Override
    public DisposableHandle scheduleDelayedTask(long j, TimeoutTask task, CoroutineContext coroutineContext) {
        return Delay.DefaultImpls.scheduleDelayedTask(j, task, coroutineContext);
    }
}
