package unnamed;

import org.gallarel.android.sdk.api.session.Session;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.MainThread;

import java.util.concurrent.CancellationException;

public final class SessionLifecycleListener implements SessionCallbacks {
   public final ScopeHolder scope = CollectionUtils.scopeOf(Layouts.newScope());

   /**
    * Clearing the cache and stopping the session both cancel the same job. Nothing here restarts
    * it, and onSessionStarted only checks its argument.
    */
   @Override
   public final void onClearCache(Session session) {
      Intrinsics.checkNotNullParameter(session, "session");
      Layouts.cancel(this.scope.job, new CancellationException("Closing session"));
   }

   @Override
   public final void onSessionStopped(Session session) {
      Intrinsics.checkNotNullParameter(session, "session");
      Layouts.cancel(this.scope.job, new CancellationException("Closing session"));
   }

   @MainThread
   @Override
   public final void onSessionStarted(Session session) {
      Intrinsics.checkNotNullParameter(session, "session");
   }
}
