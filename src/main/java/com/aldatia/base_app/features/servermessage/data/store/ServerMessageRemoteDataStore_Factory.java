/*
 * Dagger Factory that wraps a provided ServerMessageRemote in a new ServerMessageRemoteDataStore
 * on each get(). The store then forwards message fetches to that remote.
 */
package com.aldatia.base_app.features.servermessage.data.store;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServerMessageRemoteDataStore_Factory implements Factory<ServerMessageRemoteDataStore> {
    private final Provider<ServerMessageRemote> remoteProvider;

    public ServerMessageRemoteDataStore_Factory(Provider<ServerMessageRemote> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    @Override // unnamed.Factory
    public ServerMessageRemoteDataStore get() {
        return newInstance(this.remoteProvider.get());
    }

    public static ServerMessageRemoteDataStore_Factory create(Provider<ServerMessageRemote> remoteProvider) {
        return new ServerMessageRemoteDataStore_Factory(remoteProvider);
    }

    /**
     * This is the construction path that get() uses. The store constructor rejects a null remote.
     */
    public static ServerMessageRemoteDataStore newInstance(ServerMessageRemote serverMessageRemote) {
        return new ServerMessageRemoteDataStore(serverMessageRemote);
    }
}
