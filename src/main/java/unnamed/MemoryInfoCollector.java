/*
 * StatsCollector that stores a MemorySnapshot of wall-clock time, used Java heap and used native
 * heap into the pending state. reset does nothing.
 */
package unnamed;

import android.os.Debug;

public final class MemoryInfoCollector implements StatsCollector {

   @Override
   public final void reset() {
   }

   @Override
   public final void collect(PendingState pending) {
      long currentTime = System.currentTimeMillis();
      // Used heap is total minus free; for example, 64 MB total with 24 MB free gives 40 MB.
      long busyHeap = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
      long busyOffHeap = Debug.getNativeHeapSize() - Debug.getNativeHeapFreeSize();
      pending.snapshot = new MemorySnapshot(currentTime, busyHeap, busyOffHeap);
   }
}
