package com.aldatia.base_app.server_comm;

import dagger.MembersInjector;

/**
 * Declares no members of its own.
 */
public final class UserManager_MembersInjector implements MembersInjector<UserManager> {
}
