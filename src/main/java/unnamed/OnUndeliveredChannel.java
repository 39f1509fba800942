/*
 * A send element that also carries a callback for elements that were never delivered. When the
 * base closeAndNotify succeeds, onCancel passes the callback and the element to
 * OnUndeliveredElementKt.b, and any exception that call returns is handed to
 * CollectionUtils.handleCoroutineException with the continuation's context.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

public final class OnUndeliveredChannel<E> extends SendElement<E> {

    public final Function1<E, Unit> onUndeliveredElement;


    public OnUndeliveredChannel(Object element, ChannelOptions continuation, Function1 onUndeliveredElement) {
        super(element, continuation);

        this.onUndeliveredElement = onUndeliveredElement;
    }

    @Override
    public boolean closeAndNotify() {
        // When the base close reports false the callback is not run and false is passed on.
        if (!super.closeAndNotify()) return false;
        onCancel();

        return true;
    }

    @Override
    public void onCancel() {
        Function1<E, Unit> listener = onUndeliveredElement;
        E element = this.element;
        CoroutineContext context = continuation.getContext();
        UndeliveredElementException undeliveredException = OnUndeliveredElementKt.b(listener, element, null);
        // A null result means nothing is reported.
        if (undeliveredException != null) CollectionUtils.handleCoroutineException(context, undeliveredException);
    }
}
