/*
 * Runs one asynchronous request that sends a map of asset pack states to the Play asset pack
 * service along with a PackSyncCallback built from the service and callback. If the remote call
 * throws RemoteException, the error is wrapped in a RuntimeException and passed to the callback's
 * fail method.
 */
package unnamed;

import android.os.RemoteException;

import java.util.HashMap;
import java.util.Map;

public final class SyncPacksTask extends AsyncTask {
    public final Map packStates;
    public final MultiBackend callback;
    public final com.google.android.play.core.assetpacks.a assetPackService;

    @Override
    public final void execute() {
        try {
            com.google.android.play.core.assetpacks.a assetPackService = this.assetPackService;
            assetPackService.a_9.a_4.u(assetPackService.a_7, com.google.android.play.core.assetpacks.a.i(packStates), new PackSyncCallback(this.assetPackService, this.callback));
        } catch (RemoteException remoteException) {
            com.google.android.play.core.assetpacks.a.a.c("syncPacks");
            this.callback.fail(new RuntimeException(remoteException));
        }
    }

    /**
     * The backend goes to the AsyncTask superclass, while callback receives the outcome of this
     * request.
     */
    public SyncPacksTask(com.google.android.play.core.assetpacks.a service, MultiBackend backend, HashMap map, MultiBackend callback) {
        super(backend);
        this.assetPackService = service;
        this.packStates = map;
        this.callback = callback;
    }
}
