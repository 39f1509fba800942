package com.aldatia.base_app.di.modules;

import com.aldatia.base_app.server_comm.network.ApiService;

import javax.inject.Provider;
import dagger.internal.Factory;
import unnamed.gw1;

/**
 * Each get() call fetches from the provider and builds the ApiService from that result.
 */
public final class ApiModule_ProvideNormalRepoServiceFactory implements Factory {
    public final Provider<gw1> provider;

    public ApiModule_ProvideNormalRepoServiceFactory(Provider<gw1> retrofit) {
        this.provider = retrofit;
    }

    @Override
    public final Object get() {
        gw1 retrofit = this.provider.get();
        return (ApiService) retrofit.b(ApiService.class);
    }
}
