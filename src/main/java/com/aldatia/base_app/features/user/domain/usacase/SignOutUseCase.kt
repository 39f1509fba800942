package com.aldatia.base_app.features.user.domain.usacase

import com.aldatia.base_app.features.user.domain.UserRepository
import com.aldatia.base_app.tools.FcmUtils
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.Resource

/**
 * Use case to sign the user out of the app
 */
class SignOutUseCase(
    dispatcher: CoroutineDispatcher,
    private val repository: UserRepository
): SimpleCoroutineUseCase<Unit, Unit>(dispatcher) {

    override suspend fun execute(input: Unit): Resource<Unit> =
        repository.signOut().also {
            // FCM is disabled only when sign-out does not return an error; the repository's result is
            // returned unchanged either way.
            if (it !is Resource.Error) {
                FcmUtils.disableFCM()
            }
        }
}
