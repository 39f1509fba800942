/*
 * Dagger Factory that wraps a provided ServerMessageCache in a new ServerMessageCacheDataStore on
 * each get(). Which cache implementation arrives depends on how ServerMessageCache is bound.
 */
package com.aldatia.base_app.features.servermessage.data.store;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServerMessageCacheDataStore_Factory implements Factory<ServerMessageCacheDataStore> {
    /**
     * Queried once per get(), never in the constructor.
     */
    private final Provider<ServerMessageCache> cacheProvider;

    public ServerMessageCacheDataStore_Factory(Provider<ServerMessageCache> cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    @Override // unnamed.Factory
    public ServerMessageCacheDataStore get() {
        return newInstance(this.cacheProvider.get());
    }

    public static ServerMessageCacheDataStore_Factory create(Provider<ServerMessageCache> cacheProvider) {
        return new ServerMessageCacheDataStore_Factory(cacheProvider);
    }

    public static ServerMessageCacheDataStore newInstance(ServerMessageCache serverMessageCache) {
        return new ServerMessageCacheDataStore(serverMessageCache);
    }
}
