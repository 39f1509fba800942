/*
 * Offers elements to a channel that keeps a queue of pending sends. n first tries the superclass
 * offer; when that reports OFFER_FAILED, it links a BufferedElement into the queue held in a_6. It
 * goes back to the superclass offer whenever a plain SendResult blocks the append. x settles what
 * is still pending at close, giving buffered elements to the a_4 callback and telling other sends
 * of the close.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.ArrayList;

import kotlinx.coroutines.channels.AbstractChannel;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

public final class BufferedChannel<E> extends AbstractChannel<E> {
    @Override
    public final Object n(E element) {
        Object result;
        // Each pass ends in a return or a break, and a break happens only for a result that is
        // neither OFFER_SUCCESS nor OFFER_FAILED.
        while (true) {
            result = super.n(element);
            EmptyMarker success = ChannelSymbols.OFFER_SUCCESS;
            if (result == success) {
                return success;
            }
            if (result != ChannelSymbols.OFFER_FAILED) {
                break;
            }
            // No receiver took the element: append it to the queue unless a receiver or close token is last.
            AbstractEmitter queue = this.a_6;
            SendChannelBase.BufferedElement buffered = new SendChannelBase.BufferedElement<>(element);
            SendResult receiver;
            // Repeats until the node is a SendResult or i accepts the element; a false from i just
            // reads the node again with the same BufferedElement.
            while (true) {
                LockFreeLinkedListNode node = queue.n();
                if (node instanceof SendResult) {
                    receiver = (SendResult) node;
                    break;
                }
                if (node.i(buffered, queue)) {
                    receiver = null;
                    break;
                }
            }
            // A null receiver means the element was linked, which counts as a successful offer.
            if (receiver == null) {
                return ChannelSymbols.OFFER_SUCCESS;
            }
            // A ClosedResult goes back to the caller as is; any other SendResult falls through to
            // a new outer pass.
            if (receiver instanceof ClosedResult) {
                return receiver;
            }
        }
        if (!(result instanceof ClosedResult)) {
            throw new IllegalStateException(("Invalid offerInternal result " + result).toString());
        }
        return result;
    }

    /**
     * pending may be null, one PendingSend, or an ArrayList of them; an exception returned by b is
     * thrown only after every send has been handled.
     */
    @Override
    public final void x(Object pending, ClosedResult<?> closed) {
        UndeliveredElementException exception = null;
        if (pending != null) {
            if (!(pending instanceof ArrayList)) {
                PendingSend send = (PendingSend) pending;
                if (send instanceof SendChannelBase.BufferedElement) {
                    Function1 callback = this.a_4;
                    if (callback != null) {
                        exception = OnUndeliveredElementKt.b(callback, ((SendChannelBase.BufferedElement) send).element, null);
                    }
                } else {
                    send.onClosed(closed);
                }
            } else {
                ArrayList sends = (ArrayList) pending;
                int index = sends.size() - 1;
                exception = null;
                // Walks from the last index down to 0, feeding each b call the exception from the
                // previous one.
                for (; -1 < index; index--) {
                    PendingSend send = (PendingSend) sends.get(index);
                    if (send instanceof SendChannelBase.BufferedElement) {
                        Function1 callback = this.a_4;
                        if (callback != null) {
                            exception = OnUndeliveredElementKt.b(callback, ((SendChannelBase.BufferedElement) send).element, exception);
                        } else {
                            exception = null;
                        }
                    } else {
                        send.onClosed(closed);
                    }
                }
            }
        }
        if (exception != null) {
            throw exception;
        }
    }

    public BufferedChannel(Function1<? super E, Unit> onUndeliveredElement) {
        super(onUndeliveredElement);
    }

    /**
     * All four flags are constants: r and s return true, k and m return false.
     */
    @Override
    public final boolean r() {
        return true;
    }

    @Override
    public final boolean s() {
        return true;
    }

    @Override
    public final boolean k() {
        return false;
    }

    @Override
    public final boolean m() {
        return false;
    }
}
