/*
 * Wraps an ArrayItem array as a key whose hash is folded once at construction, with updateHash
 * over the items and finishHash over their count. equals checks the cached hashes before comparing
 * the arrays element by element.
 */
package unnamed;

import java.util.Arrays;

public final class HashedArray {
   public final ArrayItem[] elements;
   public final int combinedHash;

   public HashedArray(ArrayItem[] items) {
      this.elements = items;
      int hash = 0;

      for(ArrayItem item : items) {
         hash = HashUtils.updateHash(hash, item);
      }

      this.combinedHash = HashUtils.finishHash(hash, items.length);
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return true;
      } else if (!(other instanceof HashedArray)) {
         return false;
      } else {
         HashedArray that = (HashedArray)other;
         if (this.combinedHash == that.combinedHash && Arrays.equals(this.elements, that.elements)) {
            result = true;
         } else {
            result = false;
         }

         return result;
      }
   }

   @Override
   public int hashCode() {
      return this.combinedHash;
   }
}
