package com.aldatia.base_app.features.user.data.store

import com.aldatia.base_app.features.user.domain.models.AccountDeletionResponse
import com.aldatia.base_app.features.user.domain.models.AuthenticationModel
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse
import unnamed.Resource

/**
 * One source of user data, the server (UserRemoteDataStore) or the local cache
 * (UserCacheDataStore); each side throws UnsupportedOperationException for what it cannot do.
 */
interface UserDataStore {
    suspend fun getUserInfo(forceRefresh: Boolean): Resource<UserInfoResponse>
    suspend fun saveUserInfo(cache: UserInfoResponse): Resource<Unit>
    suspend fun deleteUserInfo(): Resource<Unit>
    suspend fun signIn(authenticationModel: AuthenticationModel): Resource<UserInfoResponse>
    suspend fun signUp(authenticationModel: AuthenticationModel): Resource<UserInfoResponse>
    suspend fun signOut(): Resource<Unit>
    suspend fun claimEmail(email: String?): Resource<UserInfoUpdateResponse>
    suspend fun verifyAndUpdateEmail(email: String, verificationToken: String?): Resource<UserInfoUpdateResponse>
    suspend fun claimPhoneNumber(phoneNumber: String?): Resource<UserInfoUpdateResponse>
    suspend fun verifyPhoneNumber(code: String): Resource<UserInfoUpdateResponse>
    suspend fun deleteAccount(): Resource<AccountDeletionResponse>
    suspend fun updateUserInfo(forceRefresh: Boolean): Resource<UserInfoUpdateResponse>
}
