package com.aldatia.base_app.features.user.remote;

import com.aldatia.base_app.server_comm.network.ApiService;

import unnamed.Provider2;
import unnamed.Provider4;

/**
 * Returns a fresh UserRemoteImp per get(), built from whatever ApiService the provider yields at
 * that moment.
 */
public final class UserRemoteImp_Factory implements Provider4<UserRemoteImp> {
    private final Provider2<ApiService> repoServiceProvider;

    public UserRemoteImp_Factory(Provider2<ApiService> repoServiceProvider) {
        this.repoServiceProvider = repoServiceProvider;
    }

    @Override
    public UserRemoteImp get() {
        return newInstance(repoServiceProvider.get());
    }

    public static UserRemoteImp_Factory create(Provider2<ApiService> repoServiceProvider) {
        return new UserRemoteImp_Factory(repoServiceProvider);
    }

    /**
     * Builds directly from a given service, bypassing the provider.
     */
    public static UserRemoteImp newInstance(ApiService repoService) {
        return new UserRemoteImp(repoService);
    }
}
