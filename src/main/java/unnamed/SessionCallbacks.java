package unnamed;

import androidx.annotation.MainThread;

/**
 * Each callback is annotated to be called on the main thread.
 */
public interface SessionCallbacks {

    @MainThread
    void onClearCache(Session2 session2);

    @MainThread
    void onSessionStarted(Session2 session2);

    @MainThread
    void onSessionStopped(Session2 session2);
}
