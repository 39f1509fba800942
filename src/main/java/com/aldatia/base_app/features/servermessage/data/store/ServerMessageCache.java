package com.aldatia.base_app.features.servermessage.data.store;

import kotlin.Unit;
import unnamed.Resource;

/**
 * Local storage for server data; ServerMessageCacheImp reports failures through Resource.
 */
public interface ServerMessageCache {
    Resource<Unit> saveAppVersion(String versions);

    Resource<Unit> saveMessages(String messages);
}
