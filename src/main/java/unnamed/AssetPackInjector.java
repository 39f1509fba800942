/*
 * Wires the asset-pack object graph when the injector is constructed. Each dependency is created
 * as a factory over the context holder or over providers built earlier, passed through
 * ScopedSingleton.wrapIfNeeded, and mostly stored in a public field. Two DelegatingProvider
 * placeholders start empty and are handed to factories that need providers built later. They are
 * bound near the end, which closes cycles such as first placeholder, registry, asset-pack factory,
 * second placeholder, state provider, pack holder and back to the first placeholder. Construction
 * order is therefore fixed: a provider must exist before it is passed on, and the constructor
 * itself never calls get on any provider.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AssetPackInjector
{
    /**
     * Only source of the application context; the single AppContextProvider built in the
     * constructor wraps it.
     */
    public final ContextHolder contextHolder;
    public AppContextProvider appContextProvider;
    public ContextSource<VersionCodeCache> versionCodeCacheProvider;
    public ContextSource<com.google.android.play.core.assetpacks.a> assetPackProvider;
    public ContextSource<com.google.android.play.core.assetpacks.c> assetPackStorageProvider;
    public ContextSource<StateHolder> stateHolderProvider;
    public ContextSource<AssetPackBridge> bridgeProvider;
    public ContextSource<String> stringProvider;
    public ContextSource<Executor> executorProvider;
    public ContextSource<com.google.android.play.core.assetpacks.j> assetPackServiceProvider;
    public ContextSource<com.google.android.play.core.assetpacks.g> packServiceProvider;
    public ContextSource<com.google.android.play.core.assetpacks.m> fileStoreProvider;
    public ContextSource<com.google.android.play.core.assetpacks.n> listenerProvider;
    public ContextSource<com.google.android.play.core.assetpacks.l> lazyClientProvider;
    public ContextSource<ExtractorHolder> extractorHolderProvider;
    public ContextSource<com.google.android.play.core.assetpacks.q> extractorProvider;
    public ContextSource<com.google.android.play.core.assetpacks.h> packHolderProvider;
    public ContextSource<AssetPackCallback> assetPackCallbackProvider;
    /**
     * Placeholder later bound to the registry provider built from AssetPackManagerProvider. Most
     * factories receive it while it is still unbound.
     */
    public DelegatingProvider delegatingProvider;
    /**
     * Second placeholder, later bound to the AssetPackFactory-based state provider. The pack
     * service and the asset-pack factory receive it before or after binding depending on
     * construction order.
     */
    public DelegatingProvider delegatingProvider2;
    public ContextSource<AssetPackRegistry> registryProvider;

    public AssetPackInjector(ContextHolder contextHolder) {
        this.contextHolder = contextHolder;

        AppContextProvider appContextProvider = new AppContextProvider(contextHolder);
        this.appContextProvider = appContextProvider;
        ProviderFactory versionCodeCache = new ProviderFactory(appContextProvider);
        // Later factories receive this wrapped provider rather than the raw factory, so they all
        // hold the same reference returned by wrapIfNeeded.
        ContextSource versionCodeCacheProvider = ScopedSingleton.wrapIfNeeded(versionCodeCache);
        this.versionCodeCacheProvider = versionCodeCacheProvider;

        AppContextProvider assetPackStorageAppContext = this.appContextProvider;
        // The trailing constants here and below (0, 1, null) pick a constructor overload of the
        // shared factory class. The (Object) cast decides which overload a null matches.
        DependencyFactory assetPackStorage = new DependencyFactory((ContextSource) assetPackStorageAppContext, versionCodeCacheProvider, (Object) null);
        ContextSource assetPackStorageProvider = ScopedSingleton.wrapIfNeeded(assetPackStorage);
        this.assetPackStorageProvider = assetPackStorageProvider;

        // Some providers start from static factory constants and take no dependencies from this
        // constructor.
        ContextSource bridgeProvided = ScopedSingleton.wrapIfNeeded(AuditUtils.BRIDGE_FACTORY);
        this.bridgeProvider = bridgeProvided;

        AppContextProvider assetPackAppContext = this.appContextProvider;
        DependencyFactory assetPack = new DependencyFactory(assetPackAppContext, bridgeProvided, 0);
        ContextSource assetPackProvider = ScopedSingleton.wrapIfNeeded(assetPack);
        this.assetPackProvider = assetPackProvider;

        AppContextProvider stringAppContext = this.appContextProvider;
        MultiBackend string = new MultiBackend(stringAppContext);
        ContextSource stringProvider = ScopedSingleton.wrapIfNeeded(string);
        this.stringProvider = stringProvider;

        // Created empty so the service, pack service, file store, listener and pack holder
        // factories can depend on the registry provider, which is only built further down.
        this.delegatingProvider = new DelegatingProvider<>();

        // The executor provider feeds the service, file-store, state, asset-pack and callback
        // factories.
        ContextSource executorProvider = ScopedSingleton.wrapIfNeeded(Layouts.EXECUTOR_FACTORY);
        this.executorProvider = executorProvider;

        ContextSource assetPackStorageProviderArg = this.assetPackStorageProvider;
        DelegatingProvider delegatingProvider = this.delegatingProvider;
        ContextSource bridgeProviderArg = this.bridgeProvider;
        // Receives the first placeholder while it is still unbound.
        LazyProvider assetPackService = new LazyProvider(assetPackStorageProviderArg, delegatingProvider, bridgeProviderArg, executorProvider);
        ContextSource assetPackServiceProvider = ScopedSingleton.wrapIfNeeded(assetPackService);
        this.assetPackServiceProvider = assetPackServiceProvider;

        this.delegatingProvider2 = new DelegatingProvider<>();

        ContextSource assetPackStorageProvider1 = this.assetPackStorageProvider;
        DelegatingProvider delegatingProviderArg1 = this.delegatingProvider;
        ContextSource delegatingProvider2Arg = this.delegatingProvider2;
        ContextSource bridgeProviderArg1 = this.bridgeProvider;
        // Depends on both placeholders, so it reaches the registry and state providers only
        // through their later bindings.
        LazyProvider packService = new LazyProvider(assetPackStorageProvider1, delegatingProviderArg1, delegatingProvider2Arg, bridgeProviderArg1);
        ContextSource packServiceProvider = ScopedSingleton.wrapIfNeeded(packService);
        this.packServiceProvider = packServiceProvider;

        ContextSource assetPackStorageProvider2 = this.assetPackStorageProvider;
        // The extractor and lazy-client providers derive from the storage provider alone; they
        // differ only in the overload their trailing arguments select.
        ProviderFactory extractor = new ProviderFactory(assetPackStorageProvider2, 1, 0);
        ContextSource extractorProvider = ScopedSingleton.wrapIfNeeded(extractor);
        this.extractorProvider = extractorProvider;

        ContextSource assetPackStorageProvider3 = this.assetPackStorageProvider;
        ProviderFactory lazyClient = new ProviderFactory(assetPackStorageProvider3, 1);
        ContextSource lazyClientProvider = ScopedSingleton.wrapIfNeeded(lazyClient);
        this.lazyClientProvider = lazyClientProvider;

        ContextSource contextProvider2 = ScopedSingleton.wrapIfNeeded(Layouts.CONTEXT_FACTORY);
        this.extractorHolderProvider = contextProvider2;

        ContextSource assetPackStorageProvider4 = this.assetPackStorageProvider;
        DelegatingProvider delegatingProviderArg2 = this.delegatingProvider;
        ContextSource assetPackServiceProviderArg = this.assetPackServiceProvider;
        ContextSource executorProviderArg = this.executorProvider;
        ContextSource bridgeProviderArg2 = this.bridgeProvider;
        // The extractor-holder provider is passed here and again to the callback factory.
        AssetPackProviderFactory fileStore = new AssetPackProviderFactory(assetPackStorageProvider4, delegatingProviderArg2, assetPackServiceProviderArg, executorProviderArg, bridgeProviderArg2, contextProvider2);
        ContextSource fileStoreProvider = ScopedSingleton.wrapIfNeeded(fileStore);
        this.fileStoreProvider = fileStoreProvider;

        ContextSource assetPackStorageProvider5 = this.assetPackStorageProvider;
        DelegatingProvider delegatingProviderArg3 = this.delegatingProvider;
        // Depends only on the storage provider and the first placeholder.
        DependencyFactory listener = new DependencyFactory(assetPackStorageProvider5, delegatingProviderArg3, null);
        ContextSource listenerProvider = ScopedSingleton.wrapIfNeeded(listener);
        this.listenerProvider = listenerProvider;

        DelegatingProvider delegatingProviderArg4 = this.delegatingProvider;
        // listenerProviderNested feeds only the manager provider, and that provider feeds only the
        // pack holder. Neither is kept in a field.
        ProviderFactory listenerIntern = new ProviderFactory(delegatingProviderArg4, 1, null);
        ContextSource listenerProviderNested = ScopedSingleton.wrapIfNeeded(listenerIntern);

        ContextSource assetPackServiceProviderArg2 = this.assetPackServiceProvider;
        ContextSource assetPackStorageProviderArg2 = this.assetPackStorageProvider;
        AssetPackManagerProvider assetPackManager = new AssetPackManagerProvider(assetPackServiceProviderArg2, assetPackStorageProviderArg2, listenerProviderNested);
        ContextSource assetPackManagerProvider = ScopedSingleton.wrapIfNeeded(assetPackManager);

        ContextSource assetPackServiceProvider2 = this.assetPackServiceProvider;
        DelegatingProvider delegatingProviderArg5 = this.delegatingProvider;
        ContextSource packServiceProviderArg = this.packServiceProvider;
        ContextSource extractorProviderArg = this.extractorProvider;
        ContextSource lazyClientProviderArg = this.lazyClientProvider;

        ContextSource fileStoreProviderArg = this.fileStoreProvider;
        ContextSource listenerProviderArg = this.listenerProvider;
        // The pack holder gathers the service, placeholder, pack-service, extractor, lazy-client,
        // file-store, listener and manager providers. The state provider built below depends on
        // it.
        AssetPackFactory packHolder = new AssetPackFactory(assetPackServiceProvider2, delegatingProviderArg5, packServiceProviderArg, extractorProviderArg, lazyClientProviderArg, fileStoreProviderArg, listenerProviderArg, assetPackManagerProvider);
        ContextSource packHolderProvider = ScopedSingleton.wrapIfNeeded(packHolder);
        this.packHolderProvider = packHolderProvider;

        // The state holder comes from a static factory and feeds the state and callback factories.
        this.stateHolderProvider = ScopedSingleton.wrapIfNeeded(RegistryFactory.STATE_HOLDER_FACTORY);

        // Held only in a local variable; the state factory is its single consumer.
        ContextSource eventListener = ScopedSingleton.wrapIfNeeded(EventListener2.LISTENER_FACTORY);

        DelegatingProvider delegatingProviderArg6 = this.delegatingProvider2;
        AppContextProvider assetPackStateAppContext = this.appContextProvider;
        ContextSource assetPackServiceProviderArg3 = this.assetPackServiceProvider;
        ContextSource packHolderProviderArg = this.packHolderProvider;
        DelegatingProvider delegatingProviderArg7 = this.delegatingProvider;
        ContextSource bridgeProviderArg3 = this.bridgeProvider;
        ContextSource stateHolderProviderArg = this.stateHolderProvider;
        ContextSource executorProviderArg2 = this.executorProvider;

        // Takes the first placeholder, which is still empty at this point because the registry is
        // built afterwards.
        AssetPackFactory assetPackState = new AssetPackFactory(assetPackStateAppContext, assetPackServiceProviderArg3, packHolderProviderArg, delegatingProviderArg7, bridgeProviderArg3, stateHolderProviderArg, executorProviderArg2, eventListener, 0);
        ContextSource assetPackStateProvider = ScopedSingleton.wrapIfNeeded(assetPackState);
        // a delegate may be bound only once
        if (delegatingProviderArg6.delegate != null)
            throw new IllegalStateException();
        // Binding the second placeholder to the state provider closes the cycle through the pack
        // service and the asset-pack factory.
        delegatingProviderArg6.delegate = assetPackStateProvider;

        ContextSource stringProviderArg = this.stringProvider;
        DelegatingProvider delegatingProviderArg8 = this.delegatingProvider2;
        ContextSource bridgeProviderArg4 = this.bridgeProvider;

        AppContextProvider assetPackFactoryAppContext = this.appContextProvider;
        ContextSource versionCodeCacheProviderArg = this.versionCodeCacheProvider;
        ContextSource executorProviderArg3 = this.executorProvider;
        
        // The second placeholder is already bound here. This factory is reachable only through the
        // registry provider built next.
        AssetPackProviderFactory assetPackFactory = new AssetPackProviderFactory(stringProviderArg, delegatingProviderArg8, bridgeProviderArg4, assetPackFactoryAppContext, versionCodeCacheProviderArg, executorProviderArg3, 0);
        ContextSource assetPackFactoryProvider = ScopedSingleton.wrapIfNeeded(assetPackFactory);

        DelegatingProvider assetPackDelegatingProvider = this.delegatingProvider;
        AppContextProvider assetPackRegistryAppContext = this.appContextProvider;
        ContextSource assetPackProviderArg = this.assetPackProvider;
        
        // Its provider becomes the binding of the first placeholder, closing the loop back to
        // every factory built with it.
        AssetPackManagerProvider assetPackRegistry = new AssetPackManagerProvider(assetPackRegistryAppContext, assetPackProviderArg, assetPackFactoryProvider, 0);
        ContextSource assetPackRegistryProvider = ScopedSingleton.wrapIfNeeded(assetPackRegistry);
        // Same single-binding check as for the second placeholder.
        if (assetPackDelegatingProvider.delegate != null)
            throw new IllegalStateException();
        assetPackDelegatingProvider.delegate = assetPackRegistryProvider;

        // Uses the local appContextProvider rather than the field; both refer to the same object
        // here.
        ProviderFactory stateDeleteIntern = new ProviderFactory(appContextProvider, 0, 0);
        ContextSource stateDeleteProvider = ScopedSingleton.wrapIfNeeded(stateDeleteIntern);

        ContextSource assetPackStorageProviderArg3 = this.assetPackStorageProvider;
        DelegatingProvider delegatingProviderArg9 = this.delegatingProvider;
        DelegatingProvider delegatingProviderArg10 = this.delegatingProvider2;
        ContextSource assetPackServiceProviderArg4 = this.assetPackServiceProvider;
        ContextSource bridgeProviderArg5 = this.bridgeProvider;
        ContextSource stateHolderProviderArg2 = this.stateHolderProvider;
        ContextSource executorProviderArg4 = this.executorProvider;
        ContextSource extractorHolderProviderArg = this.extractorHolderProvider;
        // Both placeholders are already bound when the callback factory receives them. The
        // state-delete provider exists only in a local and reaches nothing else.
        AssetPackStateFactory assetPackCallback = new AssetPackStateFactory(assetPackStorageProviderArg3, delegatingProviderArg9, delegatingProviderArg10, stateDeleteProvider, assetPackServiceProviderArg4, bridgeProviderArg5, stateHolderProviderArg2, executorProviderArg4, extractorHolderProviderArg);

        this.assetPackCallbackProvider = ScopedSingleton.wrapIfNeeded(assetPackCallback);

        AppContextProvider registryAppContext = this.appContextProvider;
        // This overload puts the callback provider before the app context, unlike the other
        // DependencyFactory calls.
        DependencyFactory resourceManager = new DependencyFactory(1, assetPackCallbackProvider, registryAppContext);
        ScopedSingleton.wrapIfNeeded(resourceManager);

        AppContextProvider registryAppContext1 = this.appContextProvider;
        ContextSource assetPackStorageProviderArg4 = this.assetPackStorageProvider;
        // The registry provider is built last, from the app context and storage provider only.
        DependencyFactory registry = new DependencyFactory(registryAppContext1, assetPackStorageProviderArg4);
        this.registryProvider = ScopedSingleton.wrapIfNeeded(registry);
    }
}
