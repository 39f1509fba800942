/*
 * Provider that builds one of two asset pack objects from eight injected ContextSource providers.
 * Which object it builds is fixed by the constructor that ran. Variant 0 builds an assetpacks h:
 * it resolves every provider now except the lazy client, which is wrapped in ScopedSingleton.
 * Variant 1 builds an AssetPackServiceImpl, wrapping three providers in ScopedSingleton and
 * resolving the rest. The two constructors take their arguments in different orders, so the same
 * field plays a different role in each variant, and get casts each field's product to what that
 * variant needs.
 */
package unnamed;

import android.content.Context;

public final class AssetPackFactory implements ContextSource {
    /**
     * Only the constructors set this, to 0 or 1. get tests for nonzero, so variant 1 is the branch
     * taken for anything other than 0.
     */
    public final int variant;
    public final ContextSource contextProvider;
    public final ContextSource executorProvider;
    public final ContextSource fileStoreProvider;
    public final ContextSource listenerProvider;
    public final ContextSource lazyClientProvider;
    public final ContextSource storageProvider;
    public final ContextSource packServiceProvider;
    public final ContextSource lazyExtractorProvider;


    /**
     * Constructor for variant 0. Each provider's declared type matches the cast that get applies
     * to its product.
     */
    public AssetPackFactory(ContextSource<com.google.android.play.core.assetpacks.j> contextProvider, ContextSource<AssetPackClient> lazyClientProvider,
            ContextSource<com.google.android.play.core.assetpacks.g> packServiceProvider, ContextSource<com.google.android.play.core.assetpacks.q> lazyExtractorProvider,
            ContextSource<com.google.android.play.core.assetpacks.l> storageProvider, ContextSource<com.google.android.play.core.assetpacks.m> fileStoreProvider,
            ContextSource<com.google.android.play.core.assetpacks.n> executorProvider, ContextSource<com.google.android.play.core.assetpacks.k> listenerProvider) {
        this.variant = 0;
        this.contextProvider = contextProvider;
        this.lazyClientProvider = lazyClientProvider;
        this.packServiceProvider = packServiceProvider;
        this.lazyExtractorProvider = lazyExtractorProvider;
        this.storageProvider = storageProvider;
        this.fileStoreProvider = fileStoreProvider;
        this.executorProvider = executorProvider;
        this.listenerProvider = listenerProvider;
    }

    /**
     * Constructor for variant 1. typeInd only selects this overload and is never read. Arguments
     * are stored by position, so for example the second argument must supply the j that
     * AssetPackServiceImpl receives right after the context.
     */
    public AssetPackFactory(ContextSource contextProvider, ContextSource executorProvider, ContextSource listenerProvider, ContextSource lazyClientProvider, ContextSource storageProvider, ContextSource fileStoreProvider, ContextSource packServiceProvider, ContextSource lazyExtractorProvider, int typeInd) {
        this.variant = 1;
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.listenerProvider = listenerProvider;
        this.lazyClientProvider = lazyClientProvider;
        this.storageProvider = storageProvider;
        this.fileStoreProvider = fileStoreProvider;
        this.packServiceProvider = packServiceProvider;
        this.lazyExtractorProvider = lazyExtractorProvider;
    }

    @Override
    public final Object get() {
        if (this.variant != 0) {
            // In this variant the provider object itself must be an AppContextProvider, because it
            // is cast before get is called on it.
            Context context = ((AppContextProvider) this.contextProvider).get();
            // The lazy client, pack service and extractor providers are passed wrapped by
            // ScopedSingleton.wrapScoped rather than resolved here, while the other four are
            // resolved with get on each call.
            return new AssetPackServiceImpl(context, (com.google.android.play.core.assetpacks.j) this.executorProvider.get(), (com.google.android.play.core.assetpacks.h) this.listenerProvider.get(), ScopedSingleton.wrapScoped(this.lazyClientProvider), (AssetPackVerifier) this.storageProvider.get(), (AssetPackCleaner) this.fileStoreProvider.get(), ScopedSingleton.wrapScoped(this.packServiceProvider), ScopedSingleton.wrapScoped(this.lazyExtractorProvider));
        }
        // Every provider except lazyClientProvider is resolved with get before construction, so
        // each call to get asks those providers again.
        Object manager = this.contextProvider.get();
        return new com.google.android.play.core.assetpacks.h((com.google.android.play.core.assetpacks.j) manager, ScopedSingleton.wrapScoped(this.lazyClientProvider), (com.google.android.play.core.assetpacks.g) this.packServiceProvider.get(), (com.google.android.play.core.assetpacks.q) this.lazyExtractorProvider.get(), (com.google.android.play.core.assetpacks.l) this.storageProvider.get(), (com.google.android.play.core.assetpacks.m) this.fileStoreProvider.get(), (com.google.android.play.core.assetpacks.n) this.executorProvider.get(), (com.google.android.play.core.assetpacks.k) this.listenerProvider.get());
    }
}
