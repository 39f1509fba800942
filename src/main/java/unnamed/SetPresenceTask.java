/*
 * Abstract Task whose executeRetry casts the params to the nested Params type and delegates to
 * Task's default implementation. Subclasses supply the remaining Task behaviour.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

public abstract class SetPresenceTask implements Task {
   @Override
   public final Object executeRetry(Object params, int count, kotlin.coroutines.Continuation continuation) {
      // Because of this cast, any params object that is not a SetPresenceTask.Params fails with
      // ClassCastException before the default retry logic runs.
      return Task.DefaultImpls.executeRetry(this, (Params) params, count, continuation);
   }

   public static final class Params {
      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof Params)) {
            return false;
         }
         if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
         }
         if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
         }
         return true;
      }

      @Override
      public final int hashCode() {
         throw null;
      }

      @Override
      public final String toString() {
         return "Params(userId=null, presence=null, statusMsg=null)";
      }
   }
}
