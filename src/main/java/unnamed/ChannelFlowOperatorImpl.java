/*
 * Wraps an upstream flow in a channel-flow operator whose input and output element types are the
 * same, so elements pass through unchanged. The operator base class holds the context, capacity
 * and overflow strategy. create builds a fresh operator around the same upstream flow with new
 * settings. flowCollect hands the collector straight to that upstream flow.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

public final class ChannelFlowOperatorImpl<T> extends ChannelFlowOperator<T, T> {

    // Bits 2, 4 and 8 of defaultsMask select the default context, capacity and overflow strategy.
    public ChannelFlowOperatorImpl(final Flow flow, final CoroutineDispatcher dispatcher, final int capacity,
                                   final BufferOverflow onBufferOverflow, final int defaultsMask) {
        // Bit 1 is never tested; for example, defaultsMask 6 replaces the dispatcher with the
        // empty context and the capacity with -3, but keeps the given onBufferOverflow.
        super(flow, (defaultsMask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : dispatcher,
                (defaultsMask & 4) != 0 ? -3 : capacity,
                (defaultsMask & 8) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow);
    }

    public ChannelFlowOperatorImpl(final Flow<? extends T> flow, final CoroutineContext context,
                               final int capacity, final BufferOverflow onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final ChannelFlow<T> create(final CoroutineContext context,
                                                    final int capacity, final BufferOverflow onBufferOverflow) {
        // Only the settings change; the new instance wraps the same upstream flow instead of
        // wrapping this operator.
        return new ChannelFlowOperatorImpl<>(flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object flowCollect( Emitter<? super T> collector,
                                  Continuation<? super Unit> continuation) {
        Object result = flow.collect(collector, continuation);
        // The suspension marker must go back unchanged so the caller suspends; any other result
        // means collection finished and is reported as Unit.INSTANCE.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        } else {
            return Unit.INSTANCE;
        }
    }
}
