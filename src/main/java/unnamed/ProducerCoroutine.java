/*
 * Wraps a coroutine body so that it is built at construction but does not start then. The
 * constructor makes an unintercepted continuation whose receiver and completion are both this
 * coroutine. invokeSuspend starts it by resuming through the context's interceptor with Unit. If
 * starting throws, the coroutine first completes itself with that failure, then rethrows it.
 */
package unnamed;
import kotlin.Unit;

import kotlin.Result;
import kotlin.coroutines.CoroutineContext;

public final class ProducerCoroutine extends CoroutineBase {
    public final Continuation<Unit> continuation;

    public ProducerCoroutine(CoroutineContext coroutineContext, BinaryCallback<? super ScopeReceiver, ? super Continuation<? super Unit>, ? extends Object> binaryCallback) {
        super(coroutineContext, false);
        this.continuation = CollectionUtils.createCoroutineUnintercepted(binaryCallback, this, this);
    }

    @Override
    public final void invokeSuspend() {
        Continuation<Unit> continuation = this.continuation;
        try {
            Continuation intercepted = CollectionUtils.intercepted(continuation);
            Unit unit = Unit.INSTANCE;
            CollectionUtils.dispatchResume(intercepted, Result.constructor_impl(unit), null);
        } catch (Throwable failure) {
            resumeWith(Result.constructor_impl(CollectionUtils.createFailure(failure)));
            throw failure;
        }
    }
}
