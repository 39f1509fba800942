package unnamed;
import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import javax.inject.Provider;

import android.content.Context;

import com.aldatia.audit.AuditServiceImp;
import com.aldatia.audit.data.AuditRepositoryImp;
import com.aldatia.audit.domain.usecase.SyncAuditUseCase;
import com.aldatia.audit.domain.usecase.SyncFailedAuditUseCase;
import com.aldatia.audit.remote.AuditRemoteImp;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Wires the audit dependency graph for one Context. Each field is built from fields assigned
 * before it, so moving a line above one of its inputs passes null into the factory.
 */
public final class AuditComponent implements Component {
    public ProviderFactory configFactory;

    public Provider<ApiService> apiProvider;
    public Provider<AuditConfig> configProvider;
    public Provider<OkHttpClient> eventProvider;
    public Provider<Gson> parserProvider;
    public Provider<ApiClient> networkProvider;
    public Provider<AuditRepositoryImp> repositoryProvider;

    public Provider<SyncAuditUseCase> syncUseCaseProvider;
    public Provider<SyncFailedAuditUseCase> syncFailedUseCaseProvider;
    public Provider<AuditScheduler> schedulerProvider;
    public Provider<AuditRemoteImp> remoteProvider;
    public Provider<Authorizer> authorizationProvider;
    public Provider<UploadInterceptor> auditPolicyProvider;
    public Provider<CoroutineDispatcher> ioDispatcherProvider;
    public Provider<CoroutineDispatcher> defaultDispatcherProvider;
    public Provider<Storage> storageProvider;
    public Provider<AuditServiceImp> serviceProvider;

    @SuppressWarnings("unchecked")
    public AuditComponent(Context context) {
        ValueFactory contextFactory = ValueFactory.of(context);
        // Shared factory classes take an int that selects what they build. Here AuditModuleFactory
        // gives the config with 0 and the API service with 1. The casts are unchecked, so a wrong
        // int compiles and fails only at runtime.
        this.configProvider = ScopedProviders.cached(new AuditModuleFactory(contextFactory, 0));
        // This is left unwrapped and only feeds repositoryFactory below.
        this.configFactory = new ProviderFactory(configProvider, 0);

        this.auditPolicyProvider = ScopedProviders.cached(UploadInterceptorFactory.InstanceHolder.INSTANCE);
        this.authorizationProvider = ScopedProviders.cached(AuthorizerFactory.InstanceHolder.INSTANCE);

        // The HTTP client depends on both the upload interceptor and the authorizer, so both must
        // be assigned first.
        this.eventProvider = ScopedProviders.cached(new DualProviderFactory(auditPolicyProvider, authorizationProvider, 1));
        this.parserProvider = ScopedProviders.cached(ParserFactory.InstanceHolder.INSTANCE);
        this.networkProvider = ScopedProviders.cached(new PairedProviderFactory(eventProvider, parserProvider, 1));
        this.apiProvider = ScopedProviders.cached(new AuditModuleFactory(networkProvider, 1));
        this.remoteProvider = ScopedProviders.cached(new AuditImplFactory(apiProvider, 1));
        // These two intermediate factories are not wrapped; only the repository provider built
        // from them is.
        RemoteSourceFactory remoteSourceFactory = new RemoteSourceFactory(remoteProvider, 0);
        AuditBindingFactory repositoryFactory = new AuditBindingFactory(configFactory, remoteSourceFactory, 0);
        this.repositoryProvider = ScopedProviders.cached(new AuditImplFactory(repositoryFactory, 0));
        this.ioDispatcherProvider = ScopedProviders.cached(IoDispatcherFactory.InstanceHolder.INSTANCE);
        // Both sync use cases receive the same repository and IO dispatcher providers, and differ
        // only by factory class.
        this.syncUseCaseProvider = ScopedProviders.cached(new DualProviderFactory(repositoryProvider, ioDispatcherProvider, 0));
        this.syncFailedUseCaseProvider = ScopedProviders.cached(new PairedProviderFactory(repositoryProvider, ioDispatcherProvider, 0));
        this.defaultDispatcherProvider = ScopedProviders.cached(DefaultDispatcherFactory.InstanceHolder.INSTANCE);
        this.schedulerProvider = ScopedProviders.cached(new SchedulerFactory(defaultDispatcherProvider, 0));
        // Storage needs the scheduler and the repository, so it comes after both.
        this.storageProvider = ScopedProviders.cached(new AuditBindingFactory(schedulerProvider, repositoryProvider, 1));
        // The service is built last because it depends on storage and on both use cases.
        this.serviceProvider = ScopedProviders.cached(new AuditServiceFactory(storageProvider, syncUseCaseProvider, syncFailedUseCaseProvider, 0));
    }
}
