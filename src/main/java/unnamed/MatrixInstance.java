/*
 * Builds the SDK's core services once per process. It sets up Realm with its default configuration
 * and creates one session params store, which is shared by the legacy session importer and by the
 * authentication service with its session manager. It also creates the URL fetch task, the
 * homeserver history store and a background detection observer. It then makes sure WorkManager is
 * set up and registers the observer on the process lifecycle. Callers get the instance through the
 * nested initializer, which reads the configuration from the application context. The initializer
 * caches the instance in static state, guarded by a flag and by its class lock.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import org.gallarel.android.sdk.api.MatrixConfiguration;
import org.gallarel.android.sdk.api.auth.AuthenticationService;
import org.gallarel.android.sdk.api.legacy.LegacySessionImporter;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.work.Configuration;
import androidx.work.WorkManager;


import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService;
import org.gallarel.android.sdk.internal.auth.db.RealmSessionParamsStore;
import org.gallarel.android.sdk.internal.legacy.DefaultLegacySessionImporter;
import org.gallarel.android.sdk.internal.session.SessionManager;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;

public final class MatrixInstance {

    /**
     * Set after construction succeeds; if the constructor throws, it stays false and a later
     * getInstance call tries again.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * Assigned by getInstance under the initializer's lock before the flag is set.
     */
    public static MatrixInstance instance;

    public BackgroundDetectionObserver backgroundDetectionObserver;
    public AuthenticationService authenticationService;
    public SuspendStringMapper getUrlTask;
    public LegacySessionImporter legacySessionImporter;

    /**
     * Holds a homeserver history store built on the application context.
     */
    public HomeServerHistoryService monarchyStore;

    public MatrixInstance(Context context, MatrixConfiguration matrixConfiguration) {
        // Realm is set up with its default configuration before any store opens it.
        Realm.init(context);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().build());
        // Auth, session creation and the legacy import share one session params store.
        RealmSessionParamsStore sessionParamsStore = new RealmSessionParamsStore(context);
        legacySessionImporter = new DefaultLegacySessionImporter(context, sessionParamsStore);
        authenticationService = new DefaultAuthenticationService(sessionParamsStore, new SessionManager(context, matrixConfiguration, sessionParamsStore));
        getUrlTask = new WellKnownFetcher(new DefaultGetUrlTask());
        monarchyStore = new HomeServerHistory(context);
        this.backgroundDetectionObserver = new BackgroundDetectionObserver();
        // Ensure a Work Manager is initialized
        if (!(context.getApplicationContext() instanceof Configuration.Provider)) {
            // A cached thread pool runs the work, reusing idle threads and creating new ones on
            // demand. An application that provides its own WorkManager configuration is left to
            // set it up.
            WorkManager.initialize(context, new Configuration.Builder()
                    .setExecutor(Executors.newCachedThreadPool())
                    .build());
        }
        // The process lifecycle reports the whole app moving between foreground and background,
        // rather than a single activity.
        Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
        BackgroundDetectionObserver observer = this.backgroundDetectionObserver;
        if (observer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundDetectionObserver");
            throw null;
        }
        lifecycle.addObserver(observer);
    }

    public static final class Initializer {
        /**
         * Static and synchronized, so it locks on the initializer class; concurrent first calls
         * build at most one instance.
         */
        public static synchronized MatrixInstance getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (!initialized.get()) {
                // Only the application context is used to find the provider and to build the
                // services, so the context the caller passes is never handed on.
                Context applicationContext = context.getApplicationContext();
                MatrixConfiguration.Provider matrixConfigurationProvider;
                if (applicationContext instanceof MatrixConfiguration.Provider) {
                    matrixConfigurationProvider = (MatrixConfiguration.Provider) applicationContext;
                } else {
                    // With no provider there is no configuration, so the call fails and the flag
                    // stays false.
                    throw new IllegalStateException("Matrix is not initialized properly. You should call Matrix.initialize or let your application implements MatrixConfiguration.Provider.");
                }
                instance = new MatrixInstance(applicationContext, matrixConfigurationProvider.providesMatrixConfiguration());
                // Once the flag is set, later calls skip construction and return the cached
                // instance, whatever context they pass.
                initialized.set(true);
            }
            MatrixInstance matrixInstance = instance;
            if (matrixInstance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            return matrixInstance;
        }
    }
}
