/*
 * Listener for a session's start, stop and cache clearing; each callback is marked to run on the
 * main thread.
 */
package unnamed;

import org.gallarel.android.sdk.api.session.Session;

import androidx.annotation.MainThread;

public interface SessionCallbacks {

    @MainThread
    void onClearCache(Session session2);

    @MainThread
    void onSessionStarted(Session session2);

    @MainThread
    void onSessionStopped(Session session2);
}
