/*
 * Dagger Factory that builds a DownloadFileRemoteImp from a provided ApiService. Each get() takes
 * an ApiService from the provider and passes it to newInstance, so every get() constructs a new
 * DownloadFileRemoteImp.
 */
package com.aldatia.base_app.features.download_file.remote;

import com.aldatia.base_app.server_comm.network.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadFileRemoteImp_Factory implements Factory<DownloadFileRemoteImp> {
    /**
     * Read on each get() rather than in the constructor; whether it hands back the same ApiService
     * depends on that ApiService's own binding.
     */
    private final Provider<ApiService> repoServiceProvider;

    public DownloadFileRemoteImp_Factory(Provider<ApiService> repoServiceProvider) {
        this.repoServiceProvider = repoServiceProvider;
    }

    @Override // unnamed.Factory
    public DownloadFileRemoteImp get() {
        return newInstance(this.repoServiceProvider.get());
    }

    public static DownloadFileRemoteImp_Factory create(Provider<ApiService> repoServiceProvider) {
        return new DownloadFileRemoteImp_Factory(repoServiceProvider);
    }

    public static DownloadFileRemoteImp newInstance(ApiService apiService) {
        return new DownloadFileRemoteImp(apiService);
    }
}
