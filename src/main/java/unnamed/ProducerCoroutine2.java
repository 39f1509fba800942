/*
 * Producer coroutine that holds its block back until it starts. The constructor wraps the block as
 * an unintercepted coroutine that uses this object as both receiver and completion. onStart then
 * resumes it with Unit through its interceptor.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;

public final class ProducerCoroutine2<T> extends ChannelProducer<T>
{
    public final Continuation<Unit> block;

    // Starts the block only once the coroutine itself is started.
    @Override
    public final void onStart() {
        final Continuation<Unit> continuation = this.block;
        try {
            CollectionUtils.resumeCancellableWith(CollectionUtils.intercepted(continuation), Result.constructor_impl(Unit.INSTANCE), null);
        }
        catch (Throwable t) {
            this.resumeWith(Result.constructor_impl(CollectionUtils.createFailure(t)));
            throw t;
        }
    }
    
    public ProducerCoroutine2(final CoroutineContext context, final Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block) {
        super(context, false);
        this.block = CollectionUtils.createCoroutineUnintercepted(block, this, this);
    }
}
