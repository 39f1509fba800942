package com.aldatia.base_app.features.servermessage.data.store;

import unnamed.Resource2;

/**
 * Source of raw message text; ServerMessageRemoteDataStore only passes calls on to it.
 */
public interface ServerMessageRemote {
    Resource2<String> getMessages();
}
