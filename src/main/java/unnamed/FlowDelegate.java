/*
 * Adapter that presents a FlowSource as a fusible flow and a value holder: collection and the
 * current value are forwarded to the delegate, and fuse hands this wrapper to a shared helper.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public final class FlowDelegate<T> implements FlowSource<T>, ValueSource<T>, ReadableFlow<T> {
    public final FlowSource<T> delegate;

    /**
     * The parameter is raw, so the delegate must actually produce T; getValue returns its result
     * without a check.
     */
    public FlowDelegate(FlowSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Flow<T> fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Passes this wrapper rather than the delegate to the helper.
        return CollectionUtils.fuseFlow(this, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(Emitter<? super T> collector, Continuation<?> continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override
    public final T getValue() {
        return this.delegate.getValue();
    }
}
