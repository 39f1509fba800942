/*
 * One provider class that serves two unrelated values and picks between them by caseId, set at
 * construction. Case 0 resolves an optional local testing directory from the application's
 * manifest meta-data. Every other case returns the process-wide SplitInstallManagerImpl and
 * creates it on first use. The target must match the case's expected type, or get throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import java.io.File;

public final class ProviderSwitch implements ContextSource {
    public final int caseId;
    public final Object target;

    public ProviderSwitch(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        switch (this.caseId) {
            case 0:
                File file = null;
                // The target is read through two casts to reach the context held by the provider's
                // module.
                Context context = ((ContextProvider) ((ContextSource) this.target)).module.context;
                AppSettingsLauncher.requireNonNull(context);
                try {
                    // Flag 128 is PackageManager.GET_META_DATA, which fills metaData; a missing
                    // bundle, a missing key or an unknown package all yield null.
                    BaseBundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
                    if (bundle != null) {
                        String string = bundle.getString("local_testing_dir");
                        if (string != null) {
                            return new File(context.getExternalFilesDir(null), string);
                        }
                        return null;
                    }
                    return null;
                } catch (PackageManager.NameNotFoundException e) {
                    return file;
                }
            // Any caseId other than 0 lands here.
            default:
                Context context2 = ((ContextHolder) this.target).context;
                SplitInstallManagerImpl manager;
                // Locking on the class keeps concurrent callers from creating two managers through
                // this path.
                synchronized (SplitInstallManagerImpl.class) {
                    if (SplitInstallManagerImpl.instance == null) {
                        SplitInstallManagerImpl.instance = new SplitInstallManagerImpl(context2, com.google.android.play.core.splitinstall.l.INSTANCE);
                    }
                    manager = SplitInstallManagerImpl.instance;
                }
                AppSettingsLauncher.requireNonNull(manager);
                return manager;
        }
    }
}
