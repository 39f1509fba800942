/*
 * Dagger Factory that assembles a ServerMessageDataStoreFactory from two providers, one for the
 * cache data store and one for the remote data store. Each get() resolves both providers, cache
 * first, and builds a new holder around the results. Two get() calls therefore yield two holders,
 * and their stores are the same objects only if the providers return shared instances.
 */
package com.aldatia.base_app.features.servermessage.data.store;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServerMessageDataStoreFactory_Factory implements Factory<ServerMessageDataStoreFactory> {
    private final Provider<ServerMessageCacheDataStore> cacheDataStoreProvider;
    private final Provider<ServerMessageRemoteDataStore> remoteDataStoreProvider;

    public ServerMessageDataStoreFactory_Factory(Provider<ServerMessageCacheDataStore> cacheDataStoreProvider, Provider<ServerMessageRemoteDataStore> remoteDataStoreProvider) {
        this.cacheDataStoreProvider = cacheDataStoreProvider;
        this.remoteDataStoreProvider = remoteDataStoreProvider;
    }

    @Override // unnamed.Factory
    public ServerMessageDataStoreFactory get() {
        return newInstance(this.cacheDataStoreProvider.get(), this.remoteDataStoreProvider.get());
    }

    public static ServerMessageDataStoreFactory_Factory create(Provider<ServerMessageCacheDataStore> cacheDataStoreProvider, Provider<ServerMessageRemoteDataStore> remoteDataStoreProvider) {
        return new ServerMessageDataStoreFactory_Factory(cacheDataStoreProvider, remoteDataStoreProvider);
    }

    /**
     * Argument order matters: the cache store comes first and the remote store second, matching
     * the constructor.
     */
    public static ServerMessageDataStoreFactory newInstance(ServerMessageCacheDataStore serverMessageCacheDataStore, ServerMessageRemoteDataStore serverMessageRemoteDataStore) {
        return new ServerMessageDataStoreFactory(serverMessageCacheDataStore, serverMessageRemoteDataStore);
    }
}
