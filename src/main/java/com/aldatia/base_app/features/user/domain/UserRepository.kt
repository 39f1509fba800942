/*
 * Defines the domain contract for user account operations, combining network actions such as
 * sign-in and email or phone verification with local saving, deletion and sign-out. Every method
 * suspends and reports its outcome through a Resource.
 */
package com.aldatia.base_app.features.user.domain

import com.aldatia.base_app.features.user.domain.models.AccountDeletionResponse
import com.aldatia.base_app.features.user.domain.models.AuthenticationModel
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse
import unnamed.Resource

interface UserRepository {
    /**
     * The flag chooses where user info is read from; the shown implementation treats true as the
     * remote store.
     */
    suspend fun getUserInfo(remote: Boolean): Resource<UserInfoResponse>
    /**
     * The shown implementation names this parameter localOnly, so passing true there skips the
     * remote update.
     */
    suspend fun updateUserInfo(remote: Boolean): Resource<UserInfoUpdateResponse>
    suspend fun claimEmail(email: String? = null): Resource<UserInfoUpdateResponse>
    suspend fun verifyAndUpdateEmail(
        email: String,
        token: String? = null
    ): Resource<UserInfoUpdateResponse>
    suspend fun verifyPhoneNumber(phone: String): Resource<UserInfoUpdateResponse>
    suspend fun claimPhoneNumber(phone: String?): Resource<UserInfoUpdateResponse>
    suspend fun deleteAccount(): Resource<AccountDeletionResponse>
    suspend fun deleteUserInfo(): Resource<Unit>
    suspend fun saveUserInfo(response: UserInfoResponse): Resource<Unit>
    suspend fun signIn(model: AuthenticationModel): Resource<UserInfoResponse>
    suspend fun signUp(model: AuthenticationModel): Resource<UserInfoResponse>
    suspend fun signOut(): Resource<Unit>
}
