/*
 * Task type that takes SyncTaskParams and produces a SyncTaskResult.
 */
package unnamed;

import org.gallarel.android.sdk.internal.task.Task;

public interface SyncTask extends Task<SyncTaskParams, SyncTaskResult> {
}
