/*
 * Tells each live status listener of a task manager about a status change. The two int codes are
 * turned into DataCollectionStatus values before the call. Listeners are held through weak
 * references, and entries whose listener has been garbage collected are removed while iterating.
 */
package unnamed;

import com.aldatia.base_app.task.DataCollectionStatus;
import com.aldatia.base_app.task.TaskManager;
import com.aldatia.base_app.task.TaskManagerStatusListener;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class TaskStatusNotifier implements Runnable {
    public final TaskManager taskManager;
    public final int firstStatus;
    public final int secondStatus;

    public TaskStatusNotifier(final TaskManager taskManager, final int firstStatus, final int secondStatus) {
        this.taskManager = taskManager;
        this.firstStatus = firstStatus;
        this.secondStatus = secondStatus;
    }

    @Override
    public final void run() {
        final TaskManager taskManager = this.taskManager;
        final int firstStatus = this.firstStatus;
        final int secondStatus = this.secondStatus;
        // Entries are removed through the iterator itself, so pruning does not disturb the loop
        // that is walking the collection.
        Iterator iterator = taskManager.statusListeners.iterator();
        while(iterator.hasNext()) {
            // Each element must be a WeakReference; get() returns null once the listener has been
            // collected.
            Reference ref = (WeakReference) iterator.next();
            Object listener = ref.get();
            // Drop listeners that have been garbage collected
            if (listener == null) {
                iterator.remove();
            } else {
                ((TaskManagerStatusListener) listener).onStatusChanged(DataCollectionStatus.Companion.fromInt(firstStatus),
                                                                        DataCollectionStatus.Companion.fromInt(secondStatus));
            }
        }
    }

}
