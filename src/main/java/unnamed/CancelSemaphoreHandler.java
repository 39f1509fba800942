/*
 * Runs when a waiting semaphore acquisition is cancelled. It writes the CANCELLED marker into the
 * waiter's slot and counts the slot as cleaned on the segment. When the count reaches the segment
 * size and the segment is not the tail, the segment is removed. invoke adapts this to a Kotlin
 * function type by casting its argument to Throwable and returning Unit.
 */
package unnamed;
import kotlin.Unit;

public final class CancelSemaphoreHandler extends BaseHolder {
   public final SemaphoreSegment semaphore;
   /**
    * Slot index of the cancelled waiter within the segment.
    */
   public final int permitIndex;

   @Override
   public final void onCancel(Throwable cause) {
      SemaphoreSegment segment = this.semaphore;
      int index = this.permitIndex;
      SlotMarker cancelled = SemaphoreConstants.CANCELLED;
      segment.acquirers.set(index, cancelled);
      // once every slot is cleaned, a segment that is not the tail is unlinked
      if (SegmentUpdaters.CLEANED_AND_POINTERS.incrementAndGet(segment) == SemaphoreConstants.SEGMENT_SIZE && !segment.isTail()) {
         segment.remove();
      }
   }

   @Override
   public final String toString() {
      return "CancelSemaphoreAcquisitionHandler[" + this.semaphore + ", " + this.permitIndex + "]";
   }

   @Override
   public final Object invoke(Object cause) {
      onCancel((Throwable)cause);
      return Unit.INSTANCE;
   }

   public CancelSemaphoreHandler(SemaphoreSegment semaphore, int permitIndex) {
      super();
      this.semaphore = semaphore;
      this.permitIndex = permitIndex;
   }
}
