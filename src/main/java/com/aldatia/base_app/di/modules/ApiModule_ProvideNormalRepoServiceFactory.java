/*
 * Builds an ApiService through Retrofit.create, the same way as the long-timeout factory does.
 */
package com.aldatia.base_app.di.modules;

import com.aldatia.base_app.server_comm.network.ApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;

public final class ApiModule_ProvideNormalRepoServiceFactory implements Factory {
    public final Provider<Retrofit> provider;

    public ApiModule_ProvideNormalRepoServiceFactory(Provider<Retrofit> retrofit) {
        this.provider = retrofit;
    }

    @Override
    public final Object get() {
        // The two factories differ only in which Retrofit provider they are given.
        Retrofit retrofit = this.provider.get();
        return retrofit.create(ApiService.class);
    }
}
