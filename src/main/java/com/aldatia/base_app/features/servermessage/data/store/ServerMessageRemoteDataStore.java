/*
 * Remote-backed side of ServerMessageDataStore: getMessages is passed to a ServerMessageRemote,
 * and both save methods throw UnsupportedOperationException. Saves therefore belong to
 * ServerMessageCacheDataStore.
 */
package com.aldatia.base_app.features.servermessage.data.store;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import unnamed.Resource;

public final class ServerMessageRemoteDataStore implements ServerMessageDataStore {
    private final ServerMessageRemote remote;

    public ServerMessageRemoteDataStore(ServerMessageRemote remote) {
        Intrinsics.checkNotNullParameter(remote, "remote");
        this.remote = remote;
    }

    @Override // com.aldatia.base_app.features.servermessage.data.store.ServerMessageDataStore
    public Resource<String> getMessages() {
        // The Resource is passed back as is, so any error comes from the remote itself.
        return this.remote.getMessages();
    }

    @Override // com.aldatia.base_app.features.servermessage.data.store.ServerMessageDataStore
    public Resource<Unit> saveAppVersion(String versions) {
        // The null check runs before the throw, so a null argument fails that check instead of
        // reaching UnsupportedOperationException.
        Intrinsics.checkNotNullParameter(versions, "versions");
        throw new UnsupportedOperationException();
    }

    @Override // com.aldatia.base_app.features.servermessage.data.store.ServerMessageDataStore
    public Resource<Unit> saveMessages(String messages) {
        Intrinsics.checkNotNullParameter(messages, "messages");
        throw new UnsupportedOperationException();
    }
}
