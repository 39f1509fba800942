/*
 * Observer that restarts work on a sync thread: each change delivers a List, and when it is empty
 * and thread.a_8.a is true, thread.e() is called. A non-List value throws ClassCastException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import java.util.List;

import org.gallarel.android.sdk.internal.session.sync.job.SyncThread;

public final class SyncObserver implements Observer {
    public final SyncThread syncThread;



    @Override
    public final void onChanged(Object obj) {
        SyncThread thread = this.syncThread;
        List list = (List) obj;
        // A non-empty list, or a false a_8.a, leaves the thread untouched.
        if (list.isEmpty() && thread.a_8.a) {
            thread.e();
        }
    }

    public SyncObserver(SyncThread syncThread) {
        this.syncThread = syncThread;
    }

}
