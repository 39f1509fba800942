/*
 * Cache-backed side of ServerMessageDataStore: both saves are passed unchanged to a
 * ServerMessageCache, and reading messages is not supported. It pairs with
 * ServerMessageRemoteDataStore, which supports only the read, so callers must pick the store
 * according to the operation.
 */
package com.aldatia.base_app.features.servermessage.data.store;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.Resource;

public final class ServerMessageCacheDataStore implements ServerMessageDataStore {
    private final ServerMessageCache cache;

    public ServerMessageCacheDataStore(ServerMessageCache cache) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.cache = cache;
    }

    @Override // com.aldatia.base_app.features.servermessage.data.store.ServerMessageDataStore
    public Resource<String> getMessages() {
        // There is no read path in the cache, so callers must fetch messages through the remote
        // store.
        throw new UnsupportedOperationException();
    }

    @Override // com.aldatia.base_app.features.servermessage.data.store.ServerMessageDataStore
    public Resource<Unit> saveAppVersion(String versions) {
        Intrinsics.checkNotNullParameter(versions, "versions");
        return this.cache.saveAppVersion(versions);
    }

    @Override // com.aldatia.base_app.features.servermessage.data.store.ServerMessageDataStore
    public Resource<Unit> saveMessages(String messages) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        return this.cache.saveMessages(messages);
    }
}
