/*
 * Source of server messages, returned as a Resource wrapping the raw string.
 */
package com.aldatia.base_app.features.servermessage.data.store;

import unnamed.Resource;

public interface ServerMessageRemote {
    Resource<String> getMessages();
}
