/*
 * Gathers, behind one interface, the shared objects other code obtains instead of building itself:
 * storage, session, crypto, JSON and HTTP components, the Android context and a files directory,
 * plus one action, clearSession. It holds no logic; an implementation decides how each object is
 * made.
 */
package unnamed;
import okhttp3.OkHttpClient;

import android.content.Context;

import java.io.File;

import org.gallarel.android.sdk.internal.auth.db.RealmSessionParamsStore;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;
import org.gallarel.olm.OlmManager;

public interface AppDependencies {
    BackgroundDetectionObserver getBackgroundObserver();
    RealmSessionParamsStore getSessionParamsStore();
    CacheManager getCacheManager();
    Context getContext();
    SessionComponent getSessionComponent();
    OlmManager getOlmManager();
    File getFilesDirectory();
    com.squareup.moshi.Moshi getMoshi();
    void clearSession();
    IdentityStore getIdentityStore();
    DataSource getDataSource();
    OkHttpClient getNotifier();
}
