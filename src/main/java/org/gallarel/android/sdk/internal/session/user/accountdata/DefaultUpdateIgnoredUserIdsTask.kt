package org.gallarel.android.sdk.internal.session.user.accountdata

import org.gallarel.android.sdk.internal.task.Task
import retrofit2.Retrofit
import unnamed.AccountDataApi

/**
 * Replaces the account's m.ignored_user_list account data with the given user ids.
 */
internal class DefaultUpdateIgnoredUserIdsTask(
        retrofit: Retrofit,
        private val userId: String
) : Task<List<String>, Unit> {

    private val accountDataApi = retrofit.create(AccountDataApi::class.java)

    override suspend fun execute(params: List<String>) {
        val content = mapOf("ignored_users" to params.associateWith { emptyMap<String, Any>() })
        accountDataApi.setAccountData(userId, "m.ignored_user_list", content)
    }
}
