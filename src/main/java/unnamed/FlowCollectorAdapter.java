/*
 * Adapter between an emitter and a suspending sink that share one continuation.
 */
package unnamed;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * An {@link Emitter} that forwards every emitted value to the wrapped sink.
 */
public final class FlowCollectorAdapter<T> implements Emitter<T> {
    public final SuspendingSink<T> collector;

    public FlowCollectorAdapter(SuspendingSink<? super T> collector) {
        this.collector = (SuspendingSink<T>) collector;
    }

    @Override
    public final Object emit(final T o, final Continuation<? super Unit> continuation) {
        final Object result = this.collector.accept(o, continuation);
        // The suspension marker must be passed back unchanged so the caller suspends; any other
        // result from the sink is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
