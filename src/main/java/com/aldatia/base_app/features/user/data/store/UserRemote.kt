package com.aldatia.base_app.features.user.data.store

import com.aldatia.base_app.features.user.domain.models.AccountDeletionResponse
import com.aldatia.base_app.features.user.domain.models.AuthenticationModel
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse
import unnamed.Resource2

/**
 * Remote data source for user related API calls
 */
interface UserRemote {
    /**
     * Unlike UserRepository, getUserInfo and updateUserInfo take no flag here.
     */
    suspend fun getUserInfo(): Resource2<UserInfoResponse>
    suspend fun updateUserInfo(): Resource2<UserInfoUpdateResponse>
    /**
     * Defaults declared here apply to calls through this interface; Kotlin does not let overrides
     * redeclare them.
     */
    suspend fun claimEmail(email: String? = null): Resource2<UserInfoUpdateResponse>
    suspend fun verifyAndUpdateEmail(
        email: String,
        token: String? = null
    ): Resource2<UserInfoUpdateResponse>
    suspend fun verifyPhoneNumber(phone: String): Resource2<UserInfoUpdateResponse>
    suspend fun claimPhoneNumber(phone: String?): Resource2<UserInfoUpdateResponse>
    suspend fun deleteAccount(): Resource2<AccountDeletionResponse>
    suspend fun signIn(model: AuthenticationModel): Resource2<UserInfoResponse>
    suspend fun signUp(model: AuthenticationModel): Resource2<UserInfoResponse>
}
