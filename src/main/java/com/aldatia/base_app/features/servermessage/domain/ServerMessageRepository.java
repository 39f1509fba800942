/*
 * Contract for reading the server message text and for persisting it and the app version.
 */
package com.aldatia.base_app.features.servermessage.domain;

import unnamed.Resource;
import kotlin.Unit;

public interface ServerMessageRepository {
    Resource<Unit> saveAppVersion(String messages);
    Resource<Unit> saveMessages(String messages);
    Resource<String> getMessages();
}
