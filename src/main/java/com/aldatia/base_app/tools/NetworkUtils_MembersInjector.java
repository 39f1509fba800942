/*
 * Dagger members injector that assigns NetworkUtils.httpClient directly from its provider, calling
 * the provider on each injectMembers. The field therefore has to stay non-private and non-final.
 */
package com.aldatia.base_app.tools;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkUtils_MembersInjector implements MembersInjector<NetworkUtils> {
    private final Provider<OkHttpClient> httpClientProvider;

    public NetworkUtils_MembersInjector(Provider<OkHttpClient> httpClientProvider) {
        this.httpClientProvider = httpClientProvider;
    }

    @Override
    public void injectMembers(NetworkUtils instance) {
        instance.httpClient = httpClientProvider.get();
    }
}
