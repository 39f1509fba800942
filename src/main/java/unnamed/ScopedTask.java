/*
 * Task that takes a Params and produces Unit. Params holds no fields, so every instance equals
 * every other one, hashes to 0 and prints as Params(scope=null).
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

public interface ScopedTask extends Task<ScopedTask.Params, Unit> {
   public static final class Params {
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ScopedTask.Params)) {
            return false;
         } else {
            ((ScopedTask.Params)other).getClass();
            // Comparing two null constants is always true, so any two Params are equal once the
            // type check passes.
            return Intrinsics.areEqual((Object)null, (Object)null);
         }
      }

      @Override
      public int hashCode() {
         // Every Params is equal, so all share one hash code.
         return 0;
      }

      @Override
      public String toString() {
         return "Params(scope=null)";
      }
   }
}
