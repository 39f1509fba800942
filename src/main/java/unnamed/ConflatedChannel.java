/*
 * Implements a conflated channel on top of AbstractChannel. At most one element is held in value,
 * and the marker UNDEFINED means that none is held. A send through n either hands the element
 * straight to a receiver taken from o, or stores it, passing any element it replaces to the a_4
 * handler. A receive through y takes the held element and resets value to UNDEFINED, and w clears
 * the held element before calling the superclass. Every read or write of value happens under lock,
 * while a receiver hand-off finishes after unlocking.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.coroutines.channels.AbstractChannel;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

/**
 * Channel that keeps only the most recently sent element; a newer element replaces an undelivered one.
 */
public final class ConflatedChannel<E> extends AbstractChannel<E> {
   public final ReentrantLock lock = new ReentrantLock();

   /**
    * Holds the pending element or the UNDEFINED marker, so it is typed Object.
    */
   public Object value;

   public ConflatedChannel(Function1<? super E, Unit> onUndeliveredElement) {
      super(onUndeliveredElement);
      this.value = CoroutineUtils.UNDEFINED;
   }

   @Override
   public final String f() {
      final Lock lock = this.lock;
      lock.lock();
      try {
         return "(value=" + this.value + ")";
      } finally {
         lock.unlock();
      }
   }

   @Override
   public final Object n(E element) {
      ReentrantLock lock = this.lock;
      lock.lock();
      SendResult<E> receive;
      resumed: {
         try {
            // A non-null result from g is returned as is, so nothing is stored or handed over.
            ClosedResult<?> closed = this.g();
            if (closed != null) {
               return closed;
            }

            conflate: {
               // Receivers are looked for only while nothing is held; if an element is held, the
               // new one replaces it directly.
               if (this.value == CoroutineUtils.UNDEFINED) {
                  do {
                     // A null token from tryResumeSend makes the loop ask o for the next receiver,
                     // and a null from o falls through to storing the element.
                     receive = this.o();
                     if (receive == null) {
                        break conflate;
                     }

                     if (receive instanceof ClosedResult) {
                        return receive;
                     }
                  } while (receive.tryResumeSend(element) == null);

                  Unit unit = Unit.INSTANCE;
                  // Leaves with receive set, so the hand-off below runs after the finally has
                  // released the lock.
                  break resumed;
               }
            }

            Object previous = this.value;
            MarkerSymbol undefined = CoroutineUtils.UNDEFINED;
            UndeliveredElementException undelivered = null;
            // Example: sending A and then B with no receiver first stores A; sending B finds A
            // held, gets the handler's result for A, and keeps B.
            if (previous != undefined) {
               Function1<E, Unit> onUndelivered = this.a_4;
               if (onUndelivered != null) {
                  undelivered = OnUndeliveredElementKt.b(onUndelivered, previous, null);
               }
            }

            // The new element is stored before any handler exception is thrown, so a failing
            // handler does not lose it.
            this.value = element;
            if (undelivered != null) {
               throw undelivered;
            }
            return CoroutineUtils.OFFER_SUCCESS;
         } finally {
            lock.unlock();
         }
      }

      // A waiting receiver took the element; finish handing it over outside the lock.
      receive.completeResumeSend(element);
      // The sender gets the receiver's own offer result, not OFFER_SUCCESS.
      return receive.getOfferResult();
   }

   @Override
   public final boolean k() {
      return false;
   }

   @Override
   public final boolean m() {
      return false;
   }

   /**
    * Runs the superclass version under this channel's lock, so it is ordered against n, y and w.
    */
   @Override
   public final boolean q(PendingReceive<? super E> receive) {
      ReentrantLock lock = this.lock;
      lock.lock();
      try {
         return super.q(receive);
      } finally {
         lock.unlock();
      }
   }

   @Override
   public final boolean r() {
      return false;
   }

   @Override
   public final boolean s() {
      final Lock lock = this.lock;
      lock.lock();
      try {
         return this.value == CoroutineUtils.UNDEFINED;
      } finally {
         lock.unlock();
      }
   }

   @Override
   public final void w(boolean closed) {
      ReentrantLock lock = this.lock;
      lock.lock();

      UndeliveredElementException undelivered;
      try {
         MarkerSymbol undefined = CoroutineUtils.UNDEFINED;
         Object previous = this.value;
         undelivered = null;
         if (previous != undefined) {
            Function1<E, Unit> onUndelivered = this.a_4;
            if (onUndelivered != null) {
               undelivered = OnUndeliveredElementKt.b(onUndelivered, previous, null);
            }
         }

         this.value = undefined;
         Unit unit = Unit.INSTANCE;
      } finally {
         lock.unlock();
      }

      // The superclass step runs before the handler's exception is rethrown, so it completes even
      // if the handler fails.
      super.w(closed);
      if (undelivered != null) {
         throw undelivered;
      }
   }

   /**
    * Takes the held element and empties the slot; when empty, it returns g's result or NULL_VALUE
    * if that is null, leaving value unchanged.
    */
   @Override
   public final Object y() {
      final Lock lock = this.lock;
      lock.lock();

      Object result;
      try {
         result = this.value;
         MarkerSymbol undefined = CoroutineUtils.UNDEFINED;
         if (result == undefined) {
            result = this.g();
            if (result == null) {
               result = CoroutineUtils.NULL_VALUE;
            }

            return result;
         }

         // Resetting to UNDEFINED means each element is received once; a second call before
         // another send takes the empty branch.
         this.value = undefined;
         Unit unit = Unit.INSTANCE;
      } finally {
         lock.unlock();
      }

      return result;
   }
}
