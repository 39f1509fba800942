package com.aldatia.base_app.features.servermessage.data.store;

import unnamed.Intrinsics;
import unnamed.Unit;
import unnamed.Resource2;

/**
 * Write-only data store that passes saves on to the ServerMessageCache; reads go through
 * ServerMessageRemoteDataStore.
 */
public final class ServerMessageCacheDataStore implements ServerMessageDataStore {
    private final ServerMessageCache cache;

    public ServerMessageCacheDataStore(ServerMessageCache cache) {
        Intrinsics.f(cache, "cache");
        this.cache = cache;
    }

    @Override // com.aldatia.base_app.features.servermessage.data.store.ServerMessageDataStore
    public Resource2<String> getMessages() {
        // Reading is not supported here; ServerMessageRepositoryImp calls getMessages only on the
        // remote store.
        throw new UnsupportedOperationException();
    }

    @Override // com.aldatia.base_app.features.servermessage.data.store.ServerMessageDataStore
    public Resource2<Unit> saveAppVersion(String versions) {
        Intrinsics.f(versions, "versions");
        return this.cache.saveAppVersion(versions);
    }

    @Override // com.aldatia.base_app.features.servermessage.data.store.ServerMessageDataStore
    public Resource2<Unit> saveMessages(String messages) {
        Intrinsics.f(messages, "messages");
        return this.cache.saveMessages(messages);
    }
}
