/*
 * Keeps the last known download state per key and a per-key list of state listeners. Registering a
 * listener through enqueue posts a task to the main looper carrying that listener and the key's
 * current state, or the idle state when none is stored. Progress reports from onUpdate are posted
 * to the main looper as a task that also holds this notifier, while updateState stores a new state
 * and pushes it to each listener registered for that key. clear empties both maps.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class DownloadStateNotifier implements DownloadProgressListener, DownloadController {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Last state stored by updateState for each key; a key with no entry reads as idle in enqueue.
     */
    public final LinkedHashMap<String, DownloadState> states = new LinkedHashMap();
    public final LinkedHashMap<String, List<DownloadStateListener>> listeners = new LinkedHashMap();

    @Override
    public void enqueue(String key, DownloadStateListener listener) {
        Intrinsics.checkNotNullParameter(key, "key");
        LinkedHashMap map = this.listeners;
        Object existing;
        if ((existing = map.get(key)) == null) {
            existing = new ArrayList();
            map.put(key, existing);
        }
        List list = (List) existing;
        // A listener registered twice for the same key is kept once.
        if (!list.contains(listener)) {
            list.add(listener);
        }
        DownloadState state = this.states.get(key);
        if (state == null) {
            state = DownloadState.Idle.INSTANCE;
        }
        this.mainHandler.post(new DispatchRunnable5(12, listener, state));
    }

    @Override
    public void detach(String key, DownloadStateListener listener) {
        Intrinsics.checkNotNullParameter(key, "key");
        Object keyListeners = this.listeners.get(key);
        // A key that was never enqueued has no list, so detaching from it does nothing.
        if (keyListeners != null) {
            ((List) keyListeners).remove(listener);
        }
    }

    @Override
    public void clear() {
        this.states.clear();
        this.listeners.clear();
    }

    public final void updateState(String url, DownloadState downloadState) {
        this.states.put(url, downloadState);
        Object registered = this.listeners.get(url);
        if (registered != null) {
            Iterator iterator = ((List) registered).iterator();
            while (iterator.hasNext()) {
                DownloadStateListener listener = (DownloadStateListener) iterator.next();
                // A listener that throws is ignored, so the remaining listeners for the key still
                // receive the update.
                try {
                    listener.onDownloadStateUpdate(downloadState);
                } catch (Throwable ignored) {
                }
            }
        }
    }

    @Override
    public void onUpdate(long downloadedSize, long totalSize, String url, boolean isComplete) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.mainHandler.post(new ProgressUpdateRunnable(url, downloadedSize, totalSize, isComplete, this));
    }
}
