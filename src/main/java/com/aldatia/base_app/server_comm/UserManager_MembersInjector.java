package com.aldatia.base_app.server_comm;

import unnamed.MembersInjector;

/**
 * Declares no members of its own.
 */
public final class UserManager_MembersInjector implements MembersInjector<UserManager> {
}
