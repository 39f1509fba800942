/*
 * Provider that builds one of several objects from a single delegate, choosing first by providerId
 * and then by variant. Each constructor fixes the variant: the two-argument one sets 0, the
 * int-marker one 3, and the Object-tag one 1. The ContextProvider constructor forces providerId 1
 * with variant 2. get() casts or wraps the delegate's value to suit the chosen branch, so the
 * delegate's runtime type must match the branch picked at construction.
 */
package unnamed;

import android.content.Context;

public final class ProviderFactory implements ObjectProvider {
    /**
     * Selects the outer branch in get(): 0, 1, or any other value for the default branch.
     */
    public final int providerId;
    /**
     * Set by the chosen constructor and never changed. It picks the inner branch within each
     * providerId case.
     */
    public final int variant;
    public final ObjectProvider delegate;

    public ProviderFactory(ObjectProvider delegate, int providerId) {
        this.providerId = providerId;
        this.variant = 0;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.providerId) {
            case 0: {
                int mode = this.variant;
                Object result;
                if (mode != 0) {
                    if (mode == 1) {
                        ((DeferredProvider) this.delegate).getClass();
                        throw null;
                    }
                    if (mode == 2) {
                        ((DeferredProvider) this.delegate).getClass();
                        throw null;
                    }
                    // Any variant above 2, such as the 3 set by the int-marker constructor,
                    // expects the delegate to yield a Context and wraps it in a ContextService.
                    Context context = (Context) this.delegate.get();
                    result = new ContextService(context);
                } else {
                    // Variant 0 returns the delegate's value cast to AssetPackService, after a
                    // null check.
                    result = (AssetPackService) this.delegate.get();
                    ProviderChecks.checkNotNull(result);
                }
                return result;
            }
            case 1: {
                int mode = this.variant;
                Object result;
                if (mode != 0) {
                    if (mode != 1) {
                        if (mode != 2) {
                            // Variants above 2 wrap the delegate's value, cast to c, in a new q.
                            Object storage = this.delegate.get();
                            result = new com.google.android.play.core.assetpacks.q((com.google.android.play.core.assetpacks.c) storage);
                        } else {
                            // Variant 2 is set only by the ContextProvider constructor. It builds
                            // a ContextStorage from that provider's context.
                            Context context = ((ContextProvider) this.delegate).get();
                            result = new ContextStorage(context);
                        }
                    } else {
                        // Variant 1 gives e a LazyValue built from the delegate by
                        // ScopedProviders.lazy.
                        LazyValue lazy = ScopedProviders.lazy(this.delegate);
                        result = new com.google.android.play.core.assetpacks.e(lazy);
                    }
                } else {
                    // Variant 0 wraps the delegate's value, cast to c, in a new l.
                    Object storage = this.delegate.get();
                    result = new com.google.android.play.core.assetpacks.l((com.google.android.play.core.assetpacks.c) storage);
                }
                return result;
            }
            default: {
                Object result;
                // Any nonzero variant yields a SecondaryContextService and variant 0 a
                // PrimaryContextService. Both read the context from the delegate, which must be a
                // ContextModule, and null-check it.
                if (this.variant != 0) {
                    Context context = ((ContextModule) this.delegate).holder.context;
                    ProviderChecks.checkNotNull(context);
                    result = new SecondaryContextService(context);
                } else {
                    Context context = ((ContextModule) this.delegate).holder.context;
                    ProviderChecks.checkNotNull(context);
                    result = new PrimaryContextService(context);
                }
                return result;
            }
        }
    }

    /**
     * The int argument only selects this overload, which sets variant 3; its value is ignored.
     */
    public ProviderFactory(ObjectProvider delegate, int providerId, int unusedMarker) {
        this.providerId = providerId;
        this.variant = 3;
        this.delegate = delegate;
    }

    /**
     * The Object argument only selects this overload, which sets variant 1; its value is ignored.
     */
    public ProviderFactory(ObjectProvider delegate, int providerId, Object unusedTag) {
        this.providerId = providerId;
        this.variant = 1;
        this.delegate = delegate;
    }

    public ProviderFactory(ContextProvider delegate) {
        this.providerId = 1;
        this.variant = 2;
        this.delegate = delegate;
    }
}
