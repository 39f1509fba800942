/*
 * Owns a coroutine scope tied to a session's lifetime. Clearing the cache or stopping the session
 * hands the scope's job to Layouts.cancel with a "Closing session" cancellation, while starting a
 * session only null-checks its argument.
 */
package unnamed;

import org.gallarel.android.sdk.api.session.Session;
import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.MainThread;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

public final class SessionLifecycleListener implements SessionCallbacks {
   public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Layouts.newScope());

   @Override
   public final void onClearCache(Session session) {
      Intrinsics.checkNotNullParameter(session, "session");
      // The scope field is never replaced, so after this call the same cancelled job stays behind
      // the scope.
      Layouts.cancel(JobKt.getJob(this.scope.getCoroutineContext()), new CancellationException("Closing session"));
   }

   @Override
   public final void onSessionStopped(Session session) {
      Intrinsics.checkNotNullParameter(session, "session");
      Layouts.cancel(JobKt.getJob(this.scope.getCoroutineContext()), new CancellationException("Closing session"));
   }

   @MainThread
   @Override
   public final void onSessionStarted(Session session) {
      Intrinsics.checkNotNullParameter(session, "session");
   }
}
