package org.gallarel.android.sdk.internal.session.user.model

import org.gallarel.android.sdk.api.session.user.model.User
import unnamed.SearchUsersTask

/**
 * Searches the homeserver's user directory; the users of [SearchUsersTask.Params.excludedUserIds] are left out.
 */
internal class DefaultSearchUserTask(
        private val searchUserAPI: SearchUserAPI
) : SearchUsersTask {

    override suspend fun execute(params: SearchUsersTask.Params): List<User> {
        return searchUserAPI.searchUsers(SearchUsersParams(params.search, params.limit)).users
                .filter { it.userId !in params.excludedUserIds }
                .map { User(it.userId, it.displayName, it.avatarUrl) }
    }
}
