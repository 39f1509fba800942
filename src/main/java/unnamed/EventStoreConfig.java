/*
 * Immutable value holding the limits of an event store: storage size, load batch size, lock-wait
 * timeout, cleanup age and per-row blob size. Equality and hashing cover all five values.
 */
package unnamed;

public final class EventStoreConfig extends AbstractEventStoreConfig {
   public final long maxStorageSizeInBytes;
   public final int loadBatchSize;
   public final int criticalSectionEnterTimeoutMs;
   public final long eventCleanUpAge;
   public final int maxBlobByteSizePerRow;

   public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
      this.maxStorageSizeInBytes = maxStorageSizeInBytes;
      this.loadBatchSize = loadBatchSize;
      this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
      this.eventCleanUpAge = eventCleanUpAge;
      this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      // The other side is read through its getters, so any AbstractEventStoreConfig with the same
      // five values compares equal, even one of another subclass.
      if (o instanceof AbstractEventStoreConfig) {
         AbstractEventStoreConfig other = (AbstractEventStoreConfig)o;
         return maxStorageSizeInBytes == other.getMaxStorageSizeInBytes()
               && loadBatchSize == other.getLoadBatchSize()
               && criticalSectionEnterTimeoutMs == other.getCriticalSectionEnterTimeoutMs()
               && eventCleanUpAge == other.getEventCleanUpAge()
               && maxBlobByteSizePerRow == other.getMaxBlobByteSizePerRow();
      }
      return false;
   }

   @Override
   public final int hashCode() {
      long maxStorageSizeInBytes = this.maxStorageSizeInBytes;
      // Each long is folded to an int by XORing its high and low halves, so a value of 1 folds to
      // 1 ^ 0 = 1. The first field is XORed with a constant, and each later field is mixed in with
      // XOR and then a multiply by 1000003.
      int hash = ((((int)(maxStorageSizeInBytes ^ maxStorageSizeInBytes >>> 32) ^ 0xf4243) * 1000003 ^ loadBatchSize) * 1000003 ^ criticalSectionEnterTimeoutMs) * 1000003;
      long eventCleanUpAge = this.eventCleanUpAge;
      // The cleanup age is folded the same way before the last multiply. The blob size is XORed in
      // after that multiply, so it enters the hash unmultiplied.
      return maxBlobByteSizePerRow ^ (hash ^ (int)(eventCleanUpAge >>> 32 ^ eventCleanUpAge)) * 1000003;
   }

   @Override
   public final String toString() {
      // All five fields appear in declaration order inside braces, such as
      // EventStoreConfig{maxStorageSizeInBytes=..., ..., maxBlobByteSizePerRow=...}.
      return StringBuilderTail.appendIntAndString(StringBuilders.newBuilder("EventStoreConfig{maxStorageSizeInBytes=").append(maxStorageSizeInBytes).append(", loadBatchSize=").append(loadBatchSize)
            .append(", criticalSectionEnterTimeoutMs=").append(criticalSectionEnterTimeoutMs).append(", eventCleanUpAge=").append(eventCleanUpAge)
            .append(", maxBlobByteSizePerRow="), maxBlobByteSizePerRow, "}");
   }

   @Override
   public final int getCriticalSectionEnterTimeoutMs() {
      return criticalSectionEnterTimeoutMs;
   }

   @Override
   public final long getEventCleanUpAge() {
      return eventCleanUpAge;
   }

   @Override
   public final int getLoadBatchSize() {
      return loadBatchSize;
   }

   @Override
   public final int getMaxBlobByteSizePerRow() {
      return maxBlobByteSizePerRow;
   }

   @Override
   public final long getMaxStorageSizeInBytes() {
      return maxStorageSizeInBytes;
   }
}
