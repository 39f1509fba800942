package com.aldatia.base_app.features.servermessage.data.store;

import kotlin.Unit;
import unnamed.Resource;

/**
 * One side of the server messages: the server (ServerMessageRemoteDataStore) reads them, the local
 * cache (ServerMessageCacheDataStore) keeps them and the app versions that came with them.
 */
public interface ServerMessageDataStore {
    Resource<String> getMessages();

    Resource<Unit> saveAppVersion(String versions);

    Resource<Unit> saveMessages(String messages);
}
