/*
 * Routes server-message operations to one of the two data stores held by
 * ServerMessageDataStoreFactory: fetching goes to the remote store, and both saves go to the cache
 * store. The store factory is consulted on every call. Each result comes back unchanged as a
 * Resource, so any error reporting comes from the store itself.
 */
package com.aldatia.base_app.features.servermessage.data;

import com.aldatia.base_app.features.servermessage.data.store.ServerMessageDataStoreFactory;
import com.aldatia.base_app.features.servermessage.domain.ServerMessageRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.Resource;

public final class ServerMessageRepositoryImp implements ServerMessageRepository {
    private final ServerMessageDataStoreFactory dataStoreFactory;

    public ServerMessageRepositoryImp(ServerMessageDataStoreFactory dataStoreFactory) {
        Intrinsics.checkNotNullParameter(dataStoreFactory, "dataStoreFactory");
        this.dataStoreFactory = dataStoreFactory;
    }

    @Override // com.aldatia.base_app.features.servermessage.domain.ServerMessageRepository
    public Resource<String> getMessages() {
        // Must go through the remote store, because the cache store throws
        // UnsupportedOperationException for getMessages.
        return this.dataStoreFactory.retrieveRemote().getMessages();
    }

    @Override // com.aldatia.base_app.features.servermessage.domain.ServerMessageRepository
    public Resource<Unit> saveAppVersion(String versions) {
        Intrinsics.checkNotNullParameter(versions, "versions");
        // The remote store throws on saves, so both saves must use retrieveCache().
        return this.dataStoreFactory.retrieveCache().saveAppVersion(versions);
    }

    @Override // com.aldatia.base_app.features.servermessage.domain.ServerMessageRepository
    public Resource<Unit> saveMessages(String messages) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        return this.dataStoreFactory.retrieveCache().saveMessages(messages);
    }
}
