package com.aldatia.base_app.features.servermessage.data.store;

import kotlin.Unit;
import unnamed.Resource2;

/**
 * Local storage for server data; ServerMessageCacheImp reports failures through Resource2.
 */
public interface ServerMessageCache {
    Resource2<Unit> saveAppVersion(String versions);

    Resource2<Unit> saveMessages(String messages);
}
