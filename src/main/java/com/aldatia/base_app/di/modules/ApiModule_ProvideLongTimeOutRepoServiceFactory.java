package com.aldatia.base_app.di.modules;

import com.aldatia.base_app.server_comm.network.ApiService;

import unnamed.Provider2;
import unnamed.Provider4;
import unnamed.gw1;

/**
 * Same body as the normal factory; which service this returns depends only on the provider passed
 * in.
 */
public final class ApiModule_ProvideLongTimeOutRepoServiceFactory implements Provider4 {
    public final Provider2<gw1> provider;

    public ApiModule_ProvideLongTimeOutRepoServiceFactory(Provider2<gw1> retrofit) {
        this.provider = retrofit;
    }

    @Override
    public final Object get() {
        gw1 retrofit = this.provider.get();
        return (ApiService) retrofit.b(ApiService.class);
    }
}
