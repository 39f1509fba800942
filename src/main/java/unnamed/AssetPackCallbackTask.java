/*
 * Runnable task that makes one of two remote calls, chosen by taskType. Type 0 asks an asset pack
 * service to notify a session, and any other type asks an install service to cancel a session. The
 * owner is cast to a different class in each branch, so its class must match taskType. The task
 * passed to the constructor goes to the AsyncTask superclass, while task2 is handed to the service
 * callback. Both branches catch RemoteException, but only the cancel branch fails task2 with it.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class AssetPackCallbackTask extends AsyncTask {
    /**
     * 0 selects the notify branch and any other value selects the cancel branch. For 0 the owner
     * must be an assetpacks a, otherwise an InstallHolder, or the casts in run throw
     * ClassCastException.
     */
    public final int taskType;
    public final Object owner;
    public final int sessionId;
    public final MultiBackend task2;


    public AssetPackCallbackTask(Object owner, MultiBackend task, int sessionId, MultiBackend task2, int type) {
        super(task);
        this.taskType = type;
        this.owner = owner;
        this.sessionId = sessionId;
        this.task2 = task2;
    }

    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                try {
                    PackService packService = ((com.google.android.play.core.assetpacks.a) this.owner).a_9.packService;
                    String packName = ((com.google.android.play.core.assetpacks.a) this.owner).a_7;
                    int id = this.sessionId;
                    Bundle bundle = new Bundle();
                    // The session ID travels to the service in a Bundle under the key
                    // "session_id".
                    bundle.putInt("session_id", id);
                    packService.notifySession(packName, bundle, com.google.android.play.core.assetpacks.a.h(), new PackCallback<>((com.google.android.play.core.assetpacks.a) this.owner, this.task2));
                    return;
                } catch (RemoteException exception) {
                    // A failed notify is only logged, and task2 is left untouched on this path.
                    com.google.android.play.core.assetpacks.a.a.warn("notifySessionFailed");
                    return;
                }
            default:
                try {
                    InstallService installService = ((InstallHolder) this.owner).manager.installService;
                    String moduleName = ((InstallHolder) this.owner).moduleName;
                    int id = this.sessionId;
                    Bundle bundle2 = new Bundle();
                    // The cancel request carries a fixed version code of 10901 in its options
                    // bundle, next to the module name and session ID.
                    bundle2.putInt("playcore_version_code", 10901);
                    installService.cancel(moduleName, id, bundle2, new VoidTaskCallback((InstallHolder) this.owner, this.task2));
                    return;
                } catch (RemoteException exception) {
                    InstallHolder.logger.warn("cancelInstall(%d)", this.sessionId);
                    // The RemoteException is wrapped as the cause of a RuntimeException, so anyone
                    // waiting on task2 sees the failure.
                    this.task2.fail(new RuntimeException(exception));
                    return;
                }
        }
    }
}
