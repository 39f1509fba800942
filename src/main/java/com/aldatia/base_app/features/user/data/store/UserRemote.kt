/*
 * Declares the suspend operations for user-related network calls, each returning its payload
 * wrapped in Resource. Local storage of user info and sign-out are not part of this contract.
 */
package com.aldatia.base_app.features.user.data.store

import com.aldatia.base_app.features.user.domain.models.AccountDeletionResponse
import com.aldatia.base_app.features.user.domain.models.AuthenticationModel
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse
import unnamed.Resource

/**
 * Remote data source for user related API calls
 */
interface UserRemote {
    /**
     * Unlike the repository version, this takes no source flag.
     */
    suspend fun getUserInfo(): Resource<UserInfoResponse>
    suspend fun updateUserInfo(): Resource<UserInfoUpdateResponse>
    /**
     * Defaults declared on an interface apply to callers going through it, and overriding
     * implementations cannot redeclare them, so calling with no argument sends null.
     */
    suspend fun claimEmail(email: String? = null): Resource<UserInfoUpdateResponse>
    suspend fun verifyAndUpdateEmail(
        email: String,
        token: String? = null
    ): Resource<UserInfoUpdateResponse>
    suspend fun verifyPhoneNumber(phone: String): Resource<UserInfoUpdateResponse>
    suspend fun claimPhoneNumber(phone: String?): Resource<UserInfoUpdateResponse>
    suspend fun deleteAccount(): Resource<AccountDeletionResponse>
    suspend fun signIn(model: AuthenticationModel): Resource<UserInfoResponse>
    suspend fun signUp(model: AuthenticationModel): Resource<UserInfoResponse>
}
