/*
 * Receives initial-sync progress: progress per step with its parent weight, overall progress, and
 * a finish signal.
 */
package unnamed;

import org.gallarel.android.sdk.api.session.initsync.InitSyncStep;

public interface InitSyncListener {
    void onFinished();

    void onStepProgress(InitSyncStep initSyncStep, int totalProgress, float parentWeight);

    void onTotalProgress(float progress);
}
