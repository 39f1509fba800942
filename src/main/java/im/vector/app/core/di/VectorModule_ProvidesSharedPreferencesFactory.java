package im.vector.app.core.di;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() asks the module again with the context the provider holds.
 */
public final class VectorModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider<Context> contextProvider;

    public VectorModule_ProvidesSharedPreferencesFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public SharedPreferences get() {
        return providesSharedPreferences(contextProvider.get());
    }

    public static VectorModule_ProvidesSharedPreferencesFactory create(Provider<Context> contextProvider) {
        return new VectorModule_ProvidesSharedPreferencesFactory(contextProvider);
    }

    public static SharedPreferences providesSharedPreferences(Context context) {
        return VectorModule.providesSharedPreferences(context);
    }
}
