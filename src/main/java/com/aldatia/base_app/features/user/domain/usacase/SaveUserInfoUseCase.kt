package com.aldatia.base_app.features.user.domain.usacase

import com.aldatia.base_app.features.user.domain.UserRepository
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.shared.domain.usecase.SimpleAsyncUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * A use case to save user info. Anything previously stored is
 * deleted first so that no old data remains.
 */
class SaveUserInfoUseCase(
    coroutineScope: CoroutineScope,
    private val repository: UserRepository
): SimpleAsyncUseCase<UserInfoResponse, Unit>(coroutineScope) {

    override suspend fun execute(response: UserInfoResponse) =
        repository.run {
            // Delete runs before save so nothing from an earlier response remains; if saving then
            // fails, the old info is already gone.
            deleteUserInfo()
            saveUserInfo(response)
        }
}
