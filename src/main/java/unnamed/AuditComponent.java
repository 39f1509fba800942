/*
 * Builds the audit object graph by hand, with each dependency behind a Provider and most wrapped
 * in DoubleCheck so they are built lazily on the first get() and then reused. Calls run from
 * AuditServiceImp through the save and sync use cases into one shared AuditRepositoryImp. That
 * repository's data store factory joins a cached local store with a remote store backed by a
 * Retrofit service. The lambdas read the fields only when first invoked, so every field must be
 * assigned before any provider is used.
 */
package unnamed;
import com.google.gson.Gson;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

import android.content.Context;

import com.aldatia.audit.AuditServiceImp;
import com.aldatia.audit.data.AuditRepositoryImp;
import com.aldatia.audit.domain.usecase.SyncAuditUseCase;
import com.aldatia.audit.domain.usecase.SyncFailedAuditUseCase;
import com.aldatia.audit.remote.AuditRemoteImp;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuditComponent {
    public Provider<AuditCacheDataStore> configFactory;

    public Provider<RepoService> apiProvider;
    public Provider<AuditEventStore> configProvider;
    public Provider<OkHttpClient> eventProvider;
    public Provider<Gson> parserProvider;
    public Provider<Retrofit> networkProvider;
    public Provider<AuditRepositoryImp> repositoryProvider;

    public Provider<SyncAuditUseCase> syncUseCaseProvider;
    public Provider<SyncFailedAuditUseCase> syncFailedUseCaseProvider;
    public Provider<CoroutineScope> schedulerProvider;
    public Provider<AuditRemoteImp> remoteProvider;
    public Provider<HttpLoggingInterceptor> authorizationProvider;
    public Provider<AuthenticationInterceptor> auditPolicyProvider;
    public Provider<CoroutineDispatcher> ioDispatcherProvider;
    public Provider<CoroutineDispatcher> defaultDispatcherProvider;
    public Provider<SaveAuditUseCase> storageProvider;
    public Provider<AuditServiceImp> auditServiceProvider;

    @SuppressWarnings("unchecked")
    public AuditComponent(Context context) {
        Provider<Context> contextFactory = InstanceFactory.create(context);
        // The event store reads and writes the log messages provider through this context.
        this.configProvider = DoubleCheck.provider(() -> new AuditContentStore(contextFactory.get()));
        // Left unscoped, so each get() builds a new AuditCacheDataStore, but all of them share the
        // single AuditContentStore held by configProvider.
        this.configFactory = () -> new AuditCacheDataStore(configProvider.get());

        // The bound method reference reads AuthenticationInterceptor.provider when this line runs;
        // getInstance itself is only called on the first get().
        this.auditPolicyProvider = DoubleCheck.provider(AuthenticationInterceptor.provider::getInstance);
        // Logging is BASIC only when BuildInfo.isDebug is true; otherwise the interceptor stays in
        // the chain but logs nothing.
        this.authorizationProvider = DoubleCheck.provider(() -> new HttpLoggingInterceptor().setLevel(BuildInfo.isDebug ? HttpLoggingInterceptor.Level.BASIC : HttpLoggingInterceptor.Level.NONE));

        // Interceptors run in the order added, so the logging interceptor sees each request after
        // the authentication interceptor has handled it.
        this.eventProvider = DoubleCheck.provider(() -> new OkHttpClient.Builder().addInterceptor(auditPolicyProvider.get()).addInterceptor(authorizationProvider.get()).build());
        this.parserProvider = DoubleCheck.provider(Gson::new);
        // The base URL is fetched once, when Retrofit is first built, so a later change in what
        // getServerUrl returns does not reach this client.
        this.networkProvider = DoubleCheck.provider(() -> new Retrofit.Builder().baseUrl(CoroutineUtils.getServerUrl(false)).client(eventProvider.get()).addCallAdapterFactory(new ResponseCallAdapterFactory()).addConverterFactory(GsonConverterFactory.create(parserProvider.get())).build());
        this.apiProvider = DoubleCheck.provider(() -> networkProvider.get().create(RepoService.class));
        this.remoteProvider = DoubleCheck.provider(() -> new AuditRemoteImp(apiProvider.get()));
        Provider<AuditRemoteDataStore> remoteSourceFactory = () -> new AuditRemoteDataStore(remoteProvider.get());
        // Both factories are unscoped, but they are only called inside repositoryProvider's
        // DoubleCheck lambda, so one data store factory and one remote data store are built per
        // component.
        Provider<AuditDataStoreFactory> repositoryFactory = () -> new AuditDataStoreFactory(configFactory.get(), remoteSourceFactory.get());
        this.repositoryProvider = DoubleCheck.provider(() -> new AuditRepositoryImp(repositoryFactory.get()));
        this.ioDispatcherProvider = DoubleCheck.provider(Dispatchers::getIO);
        // Both sync use cases receive the same repository and IO dispatcher providers, and differ
        // only by use case class.
        this.syncUseCaseProvider = DoubleCheck.provider(() -> new SyncAuditUseCase(repositoryProvider.get(), ioDispatcherProvider.get()));
        this.syncFailedUseCaseProvider = DoubleCheck.provider(() -> new SyncFailedAuditUseCase(repositoryProvider.get(), ioDispatcherProvider.get()));
        this.defaultDispatcherProvider = DoubleCheck.provider(Dispatchers::getDefault);
        // This scope runs on Dispatchers.Default and goes only to SaveAuditUseCase, while both
        // sync use cases get the IO dispatcher.
        this.schedulerProvider = DoubleCheck.provider(() -> CoroutineScopeKt.CoroutineScope(defaultDispatcherProvider.get()));
        this.storageProvider = DoubleCheck.provider(() -> new SaveAuditUseCase(schedulerProvider.get(), repositoryProvider.get()));
        this.auditServiceProvider = DoubleCheck.provider(() -> new AuditServiceImp(storageProvider.get(), syncUseCaseProvider.get(), syncFailedUseCaseProvider.get()));
    }
}
