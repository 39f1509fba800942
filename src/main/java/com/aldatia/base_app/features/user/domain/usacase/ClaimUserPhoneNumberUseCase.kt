/*
 * Claims a phone number through the repository and returns that result unchanged. Only on success
 * does it store the number in the shared UserManager user info, mark it unverified and call the
 * repository's user-info update.
 */
package com.aldatia.base_app.features.user.domain.usacase

import com.aldatia.base_app.features.user.domain.UserRepository
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.Resource

class ClaimUserPhoneNumberUseCase(
    dispatcher: CoroutineDispatcher,
    private val repository: UserRepository
): SimpleCoroutineUseCase<String, UserInfoUpdateResponse>(dispatcher) {

    override suspend fun execute(phoneNumber: String): Resource<UserInfoUpdateResponse> =
        repository.claimPhoneNumber(phoneNumber).also {
            if (it.isSuccess()) {
                UserManager.getInstance().userInfo.phoneNumber = phoneNumber
                UserManager.getInstance().userInfo.isPhoneVerified = false
                // This runs only after both fields are set. A failed claim leaves the local user
                // info untouched.
                repository.updateUserInfo(true)
            }
        }
}
