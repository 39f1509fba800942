package com.aldatia.base_app.features.user.domain

import com.aldatia.base_app.features.user.domain.models.AccountDeletionResponse
import com.aldatia.base_app.features.user.domain.models.AuthenticationModel
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse
import unnamed.Resource2

interface UserRepository {
    /**
     * Here true selects the remote store and false the database store.
     */
    suspend fun getUserInfo(remote: Boolean): Resource2<UserInfoResponse>
    /**
     * UserRepositoryImp reads this flag as localOnly: true updates only the database store, while
     * false also updates remotely and returns the remote result.
     */
    suspend fun updateUserInfo(remote: Boolean): Resource2<UserInfoUpdateResponse>
    suspend fun claimEmail(email: String? = null): Resource2<UserInfoUpdateResponse>
    suspend fun verifyAndUpdateEmail(
        email: String,
        token: String? = null
    ): Resource2<UserInfoUpdateResponse>
    suspend fun verifyPhoneNumber(phone: String): Resource2<UserInfoUpdateResponse>
    suspend fun claimPhoneNumber(phone: String?): Resource2<UserInfoUpdateResponse>
    suspend fun deleteAccount(): Resource2<AccountDeletionResponse>
    suspend fun deleteUserInfo(): Resource2<Unit>
    suspend fun saveUserInfo(response: UserInfoResponse): Resource2<Unit>
    suspend fun signIn(model: AuthenticationModel): Resource2<UserInfoResponse>
    suspend fun signUp(model: AuthenticationModel): Resource2<UserInfoResponse>
    suspend fun signOut(): Resource2<Unit>
}
