/*
 * Immutable pair of two nullable values, with value-based equality, a matching hash and a readable
 * string form.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class MvRxTuple2<A, B> {
   public final A a;
   public final B b;

   public MvRxTuple2(A a, B b) {
      this.a = a;
      this.b = b;
   }

   @Override
   public final String toString() {
      return "MvRxTuple2(a=" + this.a + ", b=" + this.b + ")";
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof MvRxTuple2) {
            MvRxTuple2 tuple = (MvRxTuple2)o;
            // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
            return Intrinsics.areEqual(this.a, tuple.a) && Intrinsics.areEqual(this.b, tuple.b);
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      Object value;
      // A null component hashes as 0. For example, a with hash 5 and a null b give 5 * 31 + 0 =
      // 155.
      return ((value = this.a) != null ? value.hashCode() : 0) * 31 + ((value = this.b) != null ? value.hashCode() : 0);
   }
}
