package im.vector.app.core.di;

import android.content.Context;
import android.content.res.Resources;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() asks the module again with the context the provider holds.
 */
public final class VectorModule_ProvidesResourcesFactory implements Factory<Resources> {
    private final Provider<Context> contextProvider;

    public VectorModule_ProvidesResourcesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Resources get() {
        return providesResources(contextProvider.get());
    }

    public static VectorModule_ProvidesResourcesFactory create(Provider<Context> contextProvider) {
        return new VectorModule_ProvidesResourcesFactory(contextProvider);
    }

    public static Resources providesResources(Context context) {
        return VectorModule.providesResources(context);
    }
}
