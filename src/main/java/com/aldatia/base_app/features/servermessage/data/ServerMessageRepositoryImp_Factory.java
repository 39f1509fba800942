/*
 * Dagger Factory for ServerMessageRepositoryImp. It holds a Provider for the data-store factory,
 * and on each get() it takes one from that Provider and wraps it in a new repository. create()
 * only records the provider, so nothing is resolved until get() is called.
 */
package com.aldatia.base_app.features.servermessage.data;

import com.aldatia.base_app.features.servermessage.data.store.ServerMessageDataStoreFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServerMessageRepositoryImp_Factory implements Factory<ServerMessageRepositoryImp> {
    private final Provider<ServerMessageDataStoreFactory> dataStoreFactoryProvider;

    public ServerMessageRepositoryImp_Factory(Provider<ServerMessageDataStoreFactory> dataStoreFactoryProvider) {
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
    }

    @Override // unnamed.Factory
    public ServerMessageRepositoryImp get() {
        return newInstance(this.dataStoreFactoryProvider.get());
    }

    public static ServerMessageRepositoryImp_Factory create(Provider<ServerMessageDataStoreFactory> dataStoreFactoryProvider) {
        return new ServerMessageRepositoryImp_Factory(dataStoreFactoryProvider);
    }

    /**
     * This is the construction path that get() uses. The repository constructor rejects a null
     * store factory.
     */
    public static ServerMessageRepositoryImp newInstance(ServerMessageDataStoreFactory serverMessageDataStoreFactory) {
        return new ServerMessageRepositoryImp(serverMessageDataStoreFactory);
    }
}
