/*
 * A Runnable that, for kind 0, tells each live upload listener about the current profiler and
 * prunes cleared weak references; for any other kind it shows the no-internet notification.
 */
package unnamed;

import com.aldatia.base_app.data.DataSyncListener;
import com.aldatia.base_app.data.DataUploader;

import im.vector.app.VectorApplication;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class SyncNotifyTask implements Runnable {
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                for (Iterator iterator = DataUploader.listeners.iterator(); iterator.hasNext(); ) {
                    Reference<DataSyncListener> listenerRef = (WeakReference<DataSyncListener>) iterator.next();
                    if (listenerRef.get() == null) {
                        // Cleared references are removed in place so later runs do not visit them
                        // again.
                        iterator.remove();
                    } else {
                        // The referent is read again and null-checked because it can be collected
                        // between the two get calls.
                        DataSyncListener listener = listenerRef.get();
                        if (listener != null) {
                            listener.onUploadEvent(DataUploader.INSTANCE.getProfiler());
                        }
                    }
                }
            }
            default -> VectorApplication.showNoInternetNotification();
        }
    }

    public SyncNotifyTask(int kind) {
        this.kind = kind;
    }
}
