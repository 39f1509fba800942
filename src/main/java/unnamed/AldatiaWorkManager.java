package unnamed;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.aldatia.audit.worker.AuditSyncWorker;
import com.aldatia.base_app.task.TaskManagingWorker;

import java.util.concurrent.TimeUnit;

/**
 * Schedules the app's two periodic background jobs: the worker that keeps the task managing
 * service running and the audit sync. The code gives no interval, so both run at WorkManager's
 * shortest period.
 */
public final class AldatiaWorkManager {
    public static final String TASK_MANAGING_WORK = "TaskManagingWorker";
    public static final String AUDIT_SYNC_WORK = "AuditSyncWorker";

    private final Context context;

    public AldatiaWorkManager(Context context) {
        this.context = context;
    }

    /**
     * Work already scheduled under the same name is kept, so calling this on every start does not
     * reset the periods.
     */
    public void scheduleWorkers() {
        WorkManager workManager = WorkManager.getInstance(context);
        PeriodicWorkRequest taskManagingRequest = new PeriodicWorkRequest.Builder(TaskManagingWorker.class,
                PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS).build();
        workManager.enqueueUniquePeriodicWork(TASK_MANAGING_WORK, ExistingPeriodicWorkPolicy.KEEP, taskManagingRequest);
        // The audit sync posts to the server, so it waits for a network.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        PeriodicWorkRequest auditSyncRequest = new PeriodicWorkRequest.Builder(AuditSyncWorker.class,
                PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
                .setConstraints(constraints).build();
        workManager.enqueueUniquePeriodicWork(AUDIT_SYNC_WORK, ExistingPeriodicWorkPolicy.KEEP, auditSyncRequest);
    }
}
