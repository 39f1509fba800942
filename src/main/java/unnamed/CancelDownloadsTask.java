/*
 * Cancels downloads for a list of modules in one remote request. execute wraps each module name in
 * its own Bundle under the "module_name" key. It passes that list to an object reached through the
 * assetPackManager field, along with the manager's a_7 value, the result of a.h() and an
 * AssetPackCallback that pairs the manager with the callback field. The taskCallback given to the
 * constructor goes only to the superclass.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class CancelDownloadsTask extends AsyncTask {

    public final com.google.android.play.core.assetpacks.a assetPackManager;
    public final List<String> moduleNames;
    public final MultiBackend callback;

    @Override
    public final void execute() {
        Collection<String> moduleNames = this.moduleNames;
        // The list is sized to the module count, and an empty list still makes the remote call,
        // just with no bundles.
        List names = new ArrayList(moduleNames.size());
        for (String moduleName : moduleNames) {
            BaseBundle packNamesBundle = new Bundle();
            packNamesBundle.putString("module_name", moduleName);
            names.add(packNamesBundle);
        }
        try {
            com.google.android.play.core.assetpacks.a assetPackManager = this.assetPackManager;
            assetPackManager.a_9.a_4.t(assetPackManager.a_7, names, com.google.android.play.core.assetpacks.a.h(), new AssetPackCallback<>(this.assetPackManager, this.callback));
        } catch (RemoteException re) {
            // A RemoteException is not rethrown; instead the format string and the module names
            // are passed to a static call on a.a.
            com.google.android.play.core.assetpacks.a.a.c("cancelDownloads(%s)", this.moduleNames);
        }
    }

    public CancelDownloadsTask(com.google.android.play.core.assetpacks.a assetPackManager, MultiBackend taskCallback, List<String> moduleNames, MultiBackend callback) {
        super(taskCallback);
        this.assetPackManager = assetPackManager;
        this.moduleNames = moduleNames;
        this.callback = callback;
    }
}
