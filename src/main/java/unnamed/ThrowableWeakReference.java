/*
 * Weak reference to a throwable that records the throwable's identity hash when created. Hashing
 * therefore stays stable after the referent is collected.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakReference extends WeakReference<Throwable> {
   public final int identityHash;

   public ThrowableWeakReference(Throwable throwable, ReferenceQueue<Throwable> referenceQueue) {
      super(throwable, referenceQueue);
      this.identityHash = System.identityHashCode(throwable);
   }

   @Override
   public boolean equals(Object other) {
      // The exact-class check rejects null and every other type before casting.
      if (other != null && other.getClass() == ThrowableWeakReference.class) {
         if (this == other) {
            return true;
         } else {
            ThrowableWeakReference reference = (ThrowableWeakReference)other;
            // Both the identity hash and the current referent must match. Once both references are
            // cleared, get() returns null for each, so two cleared references with the same hash
            // compare equal.
            return this.identityHash == reference.identityHash && this.get() == reference.get();
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      return this.identityHash;
   }
}
