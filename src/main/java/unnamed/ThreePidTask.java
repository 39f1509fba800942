/*
 * Abstract task over a single ThreePidEntity; retrying is delegated to the Task interface's Kotlin
 * default implementation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.gallarel.android.sdk.internal.task.Task;

public abstract class ThreePidTask
   implements Task {

  @Override
  public final Object executeRetry(final Object params, final int remainingRetry,
     final Continuation continuation) {
    // params is cast to Params, so any other type throws ClassCastException before the default
    // runs.
    return Task.DefaultImpls.executeRetry(this, (Params) params, remainingRetry,
       continuation);
  }

  public static final class Params {
    public final ThreePidEntity threePid;

    public Params(ThreePidEntity threePid) {
      // threePid is checked non-null here, which lets hashCode call threePid.hashCode directly.
      Intrinsics.checkNotNullParameter(threePid, "threePid");
      this.threePid = threePid;
    }

    @Override
    public final String toString() {
      return StringBuilders.newBuilder("Params(threePid=").append(this.threePid)
         .append(')').toString();
    }

    @Override
    public final int hashCode() {
      return this.threePid.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
      // Identical instances, or Params whose threePid values are equal, compare equal; any other
      // type does not.
      if (this != other) {
        if (other instanceof Params) {
          Params that = (Params) other;
          if (!Intrinsics.areEqual(this.threePid, that.threePid)) {
            return false;
          }
        } else {
          return false;
        }
      }

      return true;
    }
  }
}
