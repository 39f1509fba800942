/*
 * Holds one cache data store and one remote data store and returns the same instances on every
 * call. Callers choose by operation: saves go through retrieveCache() and message fetches go
 * through retrieveRemote(), because each store throws UnsupportedOperationException for the
 * other's operations.
 */
package com.aldatia.base_app.features.servermessage.data.store;

import kotlin.jvm.internal.Intrinsics;

public final class ServerMessageDataStoreFactory {
    private final ServerMessageCacheDataStore cacheDataStore;
    private final ServerMessageRemoteDataStore remoteDataStore;

    public ServerMessageDataStoreFactory(ServerMessageCacheDataStore cacheDataStore, ServerMessageRemoteDataStore remoteDataStore) {
        Intrinsics.checkNotNullParameter(cacheDataStore, "cacheDataStore");
        Intrinsics.checkNotNullParameter(remoteDataStore, "remoteDataStore");
        this.cacheDataStore = cacheDataStore;
        this.remoteDataStore = remoteDataStore;
    }

    public final ServerMessageCacheDataStore retrieveCache() {
        return this.cacheDataStore;
    }

    public final ServerMessageRemoteDataStore retrieveRemote() {
        return this.remoteDataStore;
    }
}
