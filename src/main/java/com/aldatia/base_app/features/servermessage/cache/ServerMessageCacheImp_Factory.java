/*
 * Dagger Factory that builds a ServerMessageCacheImp from a provided Context. Each get() asks the
 * provider for a Context and constructs a new cache, which opens that Context's default
 * SharedPreferences.
 */
package com.aldatia.base_app.features.servermessage.cache;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServerMessageCacheImp_Factory implements Factory<ServerMessageCacheImp> {
    private final Provider<Context> contextProvider;

    public ServerMessageCacheImp_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override // unnamed.Factory
    public ServerMessageCacheImp get() {
        return newInstance(this.contextProvider.get());
    }

    public static ServerMessageCacheImp_Factory create(Provider<Context> contextProvider) {
        return new ServerMessageCacheImp_Factory(contextProvider);
    }

    /**
     * Lets callers build the cache directly from a Context they already hold, without going
     * through the provider.
     */
    public static ServerMessageCacheImp newInstance(Context context) {
        return new ServerMessageCacheImp(context);
    }
}
