/*
 * Routes each user operation to either the remote data store or the database data store taken from
 * the injected factory, returning that store's Resource result unchanged. Sign-in, sign-up, email
 * and phone claims and verification, and account deletion go only to the remote store. Saving and
 * deleting local user info and sign-out go only to the database store. Reading and updating user
 * info choose the store from the caller's flag.
 */
package com.aldatia.base_app.features.user.data

import com.aldatia.base_app.features.user.data.store.UserDataStoreFactory
import com.aldatia.base_app.features.user.domain.UserRepository
import com.aldatia.base_app.features.user.domain.models.AccountDeletionResponse
import com.aldatia.base_app.features.user.domain.models.AuthenticationModel
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse
import unnamed.Resource

class UserRepositoryImp(private val dataStore: UserDataStoreFactory) :
    UserRepository {
    override suspend fun signIn(model: AuthenticationModel) = dataStore.retrieveRemoteDataStore()
        .signIn(model)

    /**
     * Get user info
     */
    override suspend fun getUserInfo(remote: Boolean) = if (remote) {
        // A true flag sends the read to the remote store and passes true along; false reads from
        // the database store and passes false.
        dataStore.retrieveRemoteDataStore().getUserInfo(true)
    } else {
        dataStore.retrieveDatabaseDataStore().getUserInfo(false)
    }

    /**
     * Update user info locally, and remotely as well unless [localOnly] is set
     */
    override suspend fun updateUserInfo(localOnly: Boolean) = kotlin.run {
        // The database store is updated first on every call, with localOnly passed straight
        // through.
        val result = dataStore.retrieveDatabaseDataStore().updateUserInfo(localOnly)
        if (!localOnly) {
            // When localOnly is false, the remote result is returned and the local result is
            // dropped; for example, updateUserInfo(false) writes both stores but reports only the
            // remote outcome.
            dataStore.retrieveRemoteDataStore().updateUserInfo(false)
        }else{
            // Only a local-only update returns the database store's own result.
            result
        }
    }

    /**
     * Claim email
     */
    override suspend fun claimEmail(email: String?): Resource<UserInfoUpdateResponse> =
        dataStore.retrieveRemoteDataStore().claimEmail(email)

    /**
     * Claim phone number
     */
    override suspend fun claimPhoneNumber(phone: String?): Resource<UserInfoUpdateResponse> = dataStore.retrieveRemoteDataStore().claimPhoneNumber(phone)

    /**
     *  Verify phone number
     */
    override suspend fun verifyPhoneNumber(phone: String): Resource<UserInfoUpdateResponse> =
        dataStore.retrieveRemoteDataStore().verifyPhoneNumber(phone)

    /**
     *  Verify email and update
     */
    override suspend fun verifyAndUpdateEmail(email: String, token: String?): Resource<UserInfoUpdateResponse> = dataStore.retrieveRemoteDataStore().verifyAndUpdateEmail(
        email,
        token
    )

    /**
     * Delete user account remote
     */
    override suspend fun deleteAccount(): Resource<AccountDeletionResponse> = dataStore.retrieveRemoteDataStore().deleteAccount()

    /**
     * Delete user info local
     */
    override suspend fun deleteUserInfo(): Resource<Unit> = dataStore.retrieveDatabaseDataStore().deleteUserInfo()

    /**
     * Save user info local
     */
    override suspend fun saveUserInfo(response: UserInfoResponse): Resource<Unit>  = dataStore.retrieveDatabaseDataStore().saveUserInfo(response)

    /**
     * Sign up
     */
    override suspend fun signUp(model: AuthenticationModel): Resource<UserInfoResponse> = dataStore.retrieveRemoteDataStore().signUp(model)

    /**
     * Sign out
     */
    override suspend fun signOut(): Resource<Unit> = dataStore.retrieveDatabaseDataStore().signOut()

}
