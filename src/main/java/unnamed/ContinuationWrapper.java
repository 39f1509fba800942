/*
 * Wraps a continuation so that it reports a different coroutine context. Resumption goes straight
 * to the delegate, and the delegate also serves as the caller frame when it implements
 * CallerFrame.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationWrapper<T> implements Continuation<T>, CallerFrame {
    public final CoroutineContext context;
    public final Continuation<T> delegate;

    public ContinuationWrapper(Continuation<? super T> continuation, CoroutineContext coroutineContext) {
        this.delegate = (Continuation<T>) continuation;
        this.context = coroutineContext;
    }

    @Override // unnamed.CallerFrame
    public CallerFrame getCallerFrame() {
        // When the delegate is not a CallerFrame, this returns null, and the frame chain ends
        // here.
        Continuation<T> continuation = this.delegate;
        if (!(continuation instanceof CallerFrame)) {
            continuation = null;
        }
        return (CallerFrame) continuation;
    }

    @Override // unnamed.Continuation
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override // unnamed.Continuation
    public void resumeWith(Object obj) {
        this.delegate.resumeWith(obj);
    }
}
