/*
 * Coroutine producer that always passes true as the superclass's middle flag and fulfils
 * awaitResult by handing the continuation to awaitValue.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ChannelProducer<T> extends CoroutineBase<T> implements ApiResult<T> {
    public ChannelProducer(CoroutineContext coroutineContext, boolean active) {
        super(coroutineContext, true, active);
    }

    @Override
    public final Object awaitResult(Continuation<? super T> continuation) {
        return awaitValue((Continuation) continuation);
    }
}
