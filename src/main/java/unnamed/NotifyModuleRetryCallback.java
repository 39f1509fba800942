/*
 * Error callback for a module notification. It logs the bundle's error code and, while retries
 * remain, asks the manager to repeat the same notification with one fewer retry.
 */
package unnamed;

import android.os.Bundle;

public final class NotifyModuleRetryCallback extends ServiceCallback<Void> {

    @Override
    public final void onError(Bundle state) {
        this.assetPackManager.a_9.b();
        int errorCode = state.getInt("error_code");
        com.google.android.play.core.assetpacks.a.a.d(6, "onError(%d), retrying notifyModuleCompleted...", new Object[] { errorCode });
        // For example, retriesLeft 2 passes 1 to j. A callback holding 0 logs the error and makes
        // no further call, so the count bounds the attempts.
        if (this.retriesLeft > 0) {
            var manager = this.assetPackManager;
            var code = this.versionCode;
            var name = this.moduleName;
            var remaining = this.retriesLeft - 1;
            manager.j(code, remaining, name);
        }

    }

    public NotifyModuleRetryCallback(com.google.android.play.core.assetpacks.a assetPackManager, MultiBackend backend, int versionCode, String moduleName, int retriesLeft) {
        super(assetPackManager, backend);
        this.assetPackManager = assetPackManager;
        this.versionCode = versionCode;
        this.moduleName = moduleName;
        this.retriesLeft = retriesLeft;
    }

    public final com.google.android.play.core.assetpacks.a assetPackManager;
    public final int versionCode;
    public final String moduleName;
    public final int retriesLeft;

}
