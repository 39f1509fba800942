/*
 * Represents a pending send of one element on a channel, tied to the suspended sender's
 * continuation. Resuming the sender takes two steps: a try that reports whether the sender is
 * still waiting, then a completion. If the channel closes, the sender is resumed with a failure
 * instead.
 */
package unnamed;
import kotlin.Unit;

import kotlin.Result;

import kotlinx.coroutines.channels.ClosedSendChannelException;

public class SendElement<E> extends AbstractTask2 {
    public final E element;
    public final CancellableContinuation<Unit> continuation;

    public SendElement(Object element, ChannelOptions continuation) {
        this.element = (E) element;
        this.continuation = continuation;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append('@');
        sb.append(Closeables.hexAddress(this));
        sb.append('(');
        return StringBuilderFactory.appendAndClose(sb, this.element, ')');
    }

    @Override
    public final void attachHandle(ClosedResult<?> closed) {
        Throwable cause = closed.closeCause;
        // A close with no cause gets a new ClosedSendChannelException, so the sender always
        // receives a failure carrying a reason.
        Object resultFailure = Result.constructor_impl(CollectionUtils.createFailure(cause == null ? new ClosedSendChannelException("Channel was closed") : cause));
        this.continuation.resumeWith(resultFailure);
    }

    @Override
    public final EmptyMarker getWaiters() {
        // A null from the try means the sender can no longer be resumed, so null is returned;
        // otherwise the shared marker signals success.
        Object it = this.continuation.tryResume(Unit.INSTANCE, null);
        if (it == null) {
            return null;
        }
        return FileDeleter.emptyMarker;
    }

    @Override
    public final void onStart() {
        // Finishes the resume that the earlier try claimed.
        this.continuation.completeResume();
    }

    @Override
    public final E takeResult() {
        return this.element;
    }
}
