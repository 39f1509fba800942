/*
 * Declares a Continuation that can also be cancelled: handlers can be registered for cancellation,
 * cancel takes a cause, isCancelled reports the state, and the tryResume variants return an
 * EmptyMarker instead of resuming directly.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;

public interface CancellableContinuation<T> extends Continuation<T>
{
    void invokeOnCancellation(final Function1<? super Throwable, Unit> handler);
    
    EmptyMarker tryResumeWithException(final Throwable exception);
    
    EmptyMarker tryResume(final Object value, final Object idempotent);
    
    boolean isCancelled();
    
    boolean cancel(final Throwable cause);
    
    void completeResume();
    
    EmptyMarker tryResumeWithHandler(final Object value, final Function1 handler);
    
    void dispatchResume(final CoroutineDispatcher dispatcher, final Unit value);
}
