/*
 * Supplies an ApiService by taking a Retrofit from the injected provider and letting
 * Retrofit.create build the interface proxy.
 */
package com.aldatia.base_app.di.modules;

import com.aldatia.base_app.server_comm.network.ApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;

public final class ApiModule_ProvideLongTimeOutRepoServiceFactory implements Factory {
    public final Provider<Retrofit> provider;

    public ApiModule_ProvideLongTimeOutRepoServiceFactory(Provider<Retrofit> retrofit) {
        this.provider = retrofit;
    }

    @Override
    public final Object get() {
        // The Retrofit is fetched on every get() call, not once in the constructor.
        Retrofit retrofit = this.provider.get();
        return retrofit.create(ApiService.class);
    }
}
