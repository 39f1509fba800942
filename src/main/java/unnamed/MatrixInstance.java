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

import com.zhuinden.monarchy.Monarchy;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import org.gallarel.android.sdk.internal.auth.DefaultAuthenticationService;
import org.gallarel.android.sdk.internal.auth.DefaultSessionCreator;
import org.gallarel.android.sdk.internal.auth.db.RealmSessionParamsStore;
import org.gallarel.android.sdk.internal.auth.login.DefaultDirectLoginTask;
import org.gallarel.android.sdk.internal.legacy.DefaultLegacySessionImporter;
import org.gallarel.android.sdk.internal.raw.DefaultGetUrlTask;
import org.gallarel.android.sdk.internal.session.securestorage.SecretStoringUtils;
import org.gallarel.android.sdk.internal.util.BackgroundDetectionObserver;
import org.gallarel.android.sdk.internal.wellknown.DefaultGetWellknownTask;
import org.gallarel.olm.OlmManager;

/**
 * Process-wide entry point; the constructor wires Realm, auth, raw fetching and background
 * detection from one MatrixComponent.
 */
public final class MatrixInstance {

    /**
     * Set before construction; if the constructor throws, it stays true and later getInstance
     * calls fail on the unset instance.
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static MatrixInstance instance;

    public BackgroundDetectionObserver backgroundDetectionObserver;
    public AuthenticationService authenticationService;
    public SuspendStringMapper getUrlTask;
    public LegacySessionImporter legacySessionImporter;

    public SessionStore sessionStore;

    public StringCollector monarchyStore;

    public MatrixInstance(Context context, MatrixConfiguration matrixConfiguration) {
        Object lock = Realm.a_13;
        // Runs under the Realm class lock before the default configuration is built.
        synchronized (Realm.class) {
            Realm.p0(context);
        }
        Monarchy.defaultRealmConfiguration = new RealmConfiguration.Builder().b();
        RealmConfiguration defaultConfiguration = Monarchy.defaultRealmConfiguration;
        // Rejected here so that a null configuration never reaches Realm.b.
        if (defaultConfiguration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (Realm.a_13) {
            Realm.b = defaultConfiguration;
        }
        // Null checks on the component inputs
        context.getClass();
        matrixConfiguration.getClass();
        // All services below take their dependencies from this one component.
        MatrixComponent matrixComponent = new MatrixComponent(context, matrixConfiguration);
        RealmSessionParamsStore sessionParamsStore = matrixComponent.realmSessionParamsStore();
        BuildVersionProvider versionProvider = new BuildVersionProvider();
        SecretStoringUtils secretStoringUtils = new SecretStoringUtils(context, versionProvider);
        RealmKeyHelper realmKeyHelper = new RealmKeyHelper(context, secretStoringUtils);
        legacySessionImporter = new DefaultLegacySessionImporter(context, sessionParamsStore, realmKeyHelper);
        // Each consumer below gets its own LazyValue over the shared okHttpClientProvider.
        LazyValue okHttpClient = LazyProviders.lazy(matrixComponent.okHttpClientProvider);
        RetrofitFactory retrofitFactory = MatrixComponent.retrofitFactory();
        RealmSessionParamsStore authSessionParamsStore = matrixComponent.realmSessionParamsStore();
        SessionStore authSessionStore = matrixComponent.sessionStoreProvider.get();
        DefaultSessionCreator sessionCreator = matrixComponent.defaultSessionCreator();
        com.squareup.moshi.p moshi = MoshiHolder.moshi;
        // Checked before ParamsJsonMapper is built from it.
        Intrinsics.checkNotNull(moshi);
        ParamsJsonMapper paramsMapper = new ParamsJsonMapper(moshi);
        BuildVersionProvider authVersionProvider = new BuildVersionProvider();
        SecretStoringUtils authSecretStoringUtils = new SecretStoringUtils(context, authVersionProvider);
        // Auth uses its own Realm configuration, built from a separate RealmKeyHelper and
        // SecretStoringUtils.
        RealmConfiguration authRealmConfiguration = AuthRealmModule.provideRealmConfiguration(context, new RealmKeyHelper(context, authSecretStoringUtils));
        org.gallarel.android.sdk.internal.auth.db.a pendingSessionStore = new org.gallarel.android.sdk.internal.auth.db.a(paramsMapper, authRealmConfiguration);
        LazyValue wellknownOkHttpClient = LazyProviders.lazy(matrixComponent.okHttpClientProvider);
        RetrofitFactory wellknownRetrofitFactory = MatrixComponent.retrofitFactory();
        DefaultGetWellknownTask getWellknownTask = new DefaultGetWellknownTask(wellknownOkHttpClient, wellknownRetrofitFactory);
        LazyValue loginOkHttpClient = LazyProviders.lazy(matrixComponent.okHttpClientProvider);
        RetrofitFactory loginRetrofitFactory = MatrixComponent.retrofitFactory();
        DefaultSessionCreator loginSessionCreator = matrixComponent.defaultSessionCreator();
        DefaultDirectLoginTask directLoginTask = new DefaultDirectLoginTask(loginOkHttpClient, loginRetrofitFactory, loginSessionCreator);
        authenticationService = new DefaultAuthenticationService(okHttpClient, retrofitFactory, authSessionParamsStore, authSessionStore, sessionCreator, pendingSessionStore, getWellknownTask, directLoginTask);
        LazyValue rawOkHttpClient = LazyProviders.lazy(matrixComponent.okHttpClientProvider);
        RetrofitFactory rawRetrofitFactory = MatrixComponent.retrofitFactory();
        Intrinsics.checkNotNullParameter(rawOkHttpClient, "okHttpClient");
        // Raw calls get their own LazyValue client and a fixed base URL.
        Object rawApiObject = rawRetrofitFactory.create(rawOkHttpClient, "https://example.org").create(RawAPI.class);
        Intrinsics.checkNotNullExpressionValue(rawApiObject, "retrofitFactory.create(o\u2026reate(RawAPI::class.java)");
        RawAPI rawAPI = (RawAPI) rawApiObject;
        Monarchy rawMonarchy = matrixComponent.monarchy();
        DefaultGetUrlTask defaultGetUrlTask = new DefaultGetUrlTask(rawAPI, rawMonarchy);
        Monarchy cacheMonarchy = matrixComponent.monarchy();
        org.gallarel.android.sdk.internal.raw.a rawCache = new org.gallarel.android.sdk.internal.raw.a(cacheMonarchy);
        // getUrlTask pairs the fetch task with an object built on a second monarchy() result.
        getUrlTask = new RawStringMapper(defaultGetUrlTask, rawCache);
        InjectedHolder injectedHolder = matrixComponent.holderProvider.get();
        this.backgroundDetectionObserver = matrixComponent.backgroundDetectionObserverProvider.get();
        OlmManager olmManager = matrixComponent.olmManagerProvider.get();
        sessionStore = matrixComponent.sessionStoreProvider.get();
        Monarchy storeMonarchy = matrixComponent.monarchy();
        monarchyStore = new MonarchyStringCollector(storeMonarchy);
        InjectedService injectedService = matrixComponent.serviceProvider.get();
        // Ensure a Work Manager is initialized
        if (!(context.getApplicationContext() instanceof Configuration.Provider)) {
            // initialize throws if WorkManager was already initialized in this process.
            WorkManager.initialize(context, new Configuration.Builder()
                    .setExecutor(Executors.newCachedThreadPool())
                    .build());
        }
        // addObserver must run on the main thread, so this constructor must run there too.
        Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
        BackgroundDetectionObserver observer = this.backgroundDetectionObserver;
        // The field was assigned above; this check keeps Kotlin lateinit behaviour.
        if (observer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backgroundDetectionObserver");
            throw null;
        }
        lifecycle.addObserver(observer);
    }

    public static final class Initializer {
        /**
         * Builds the instance on the first call only, and every later call returns it.
         */
        public static MatrixInstance getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (initialized.compareAndSet(false, true)) {
                Context applicationContext = context.getApplicationContext();
                MatrixConfiguration.Provider matrixConfigurationProvider;
                // The Application must implement MatrixConfiguration.Provider to supply the
                // configuration.
                if (applicationContext instanceof MatrixConfiguration.Provider) {
                    matrixConfigurationProvider = (MatrixConfiguration.Provider) applicationContext;
                } else {
                    throw new IllegalStateException("Matrix is not initialized properly. You should call Matrix.initialize or let your application implements MatrixConfiguration.Provider.");
                }
                // Uses the application context so that no Activity is held for the process
                // lifetime.
                instance = new MatrixInstance(applicationContext, matrixConfigurationProvider.providesMatrixConfiguration());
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
