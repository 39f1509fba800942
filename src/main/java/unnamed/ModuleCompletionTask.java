/*
 * Tells the asset module service that a module is complete, run as a RemoteTask. execute packs the
 * session id and module name into a Bundle and calls notifyModuleCompleted with the package name
 * taken from the service object. It also passes a ModuleCompletedCallback built from the same
 * fields plus the callback and completion code.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ModuleCompletionTask extends RemoteTask {

    public final com.google.android.play.core.assetpacks.a service;
    public final int sessionId;
    public final String moduleName;
    public final MultiBackend callback;
    public final int completionCode;

    /**
     * task goes to RemoteTask, while callback is kept only for the ModuleCompletedCallback, so the
     * two may be different MultiBackend objects.
     */
    public ModuleCompletionTask(com.google.android.play.core.assetpacks.a service, MultiBackend task, int sessionId, String moduleName, MultiBackend callback, int completionCode) {
        super(task);
        this.service = service;
        this.sessionId = sessionId;
        this.moduleName = moduleName;
        this.callback = callback;
        this.completionCode = completionCode;
    }

    @Override
    public final void execute() {
        try {
            com.google.android.play.core.assetpacks.a service = this.service;
            AssetModuleService moduleService = service.a_9.a_4;
            String packageName = service.a_7;
            int i = this.sessionId;
            String str = this.moduleName;
            Bundle bundle = new Bundle();
            bundle.putInt("session_id", i);
            bundle.putString("module_name", str);
            moduleService.notifyModuleCompleted(packageName, bundle, com.google.android.play.core.assetpacks.a.h(),
                    new ModuleCompletedCallback(this.service, this.callback, this.sessionId, this.moduleName, this.completionCode));
        } catch (RemoteException e) {
            com.google.android.play.core.assetpacks.a.a.c("notifyModuleCompleted");
        }
    }
}
