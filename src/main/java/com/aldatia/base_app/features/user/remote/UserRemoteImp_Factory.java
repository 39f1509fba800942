/*
 * Produces UserRemoteImp objects for Dagger from a provider of ApiService. get reads the provider
 * and passes the service to newInstance, which calls the constructor, and create wraps a provider
 * in a new factory.
 */
package com.aldatia.base_app.features.user.remote;

import com.aldatia.base_app.server_comm.network.ApiService;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserRemoteImp_Factory implements Factory<UserRemoteImp> {
    private final Provider<ApiService> repoServiceProvider;

    public UserRemoteImp_Factory(Provider<ApiService> repoServiceProvider) {
        this.repoServiceProvider = repoServiceProvider;
    }

    @Override
    public UserRemoteImp get() {
        // Each call builds a new UserRemoteImp.
        return newInstance(repoServiceProvider.get());
    }

    public static UserRemoteImp_Factory create(Provider<ApiService> repoServiceProvider) {
        return new UserRemoteImp_Factory(repoServiceProvider);
    }

    public static UserRemoteImp newInstance(ApiService repoService) {
        return new UserRemoteImp(repoService);
    }
}
