/*
 * Signs the user in through the repository and returns the repository's result unchanged.
 * Follow-up work runs only on a successful sign-in, and it branches on the Play Services check.
 */
package com.aldatia.base_app.features.user.domain.usacase

import com.aldatia.base_app.features.user.domain.UserRepository
import com.aldatia.base_app.features.user.domain.models.AuthenticationModel
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.tools.FcmUtils
import com.aldatia.base_app.tools.Utils
import com.aldatia.shared.domain.usecase.SimpleCoroutineUseCase
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.Resource

/**
 * Use case to sign the user in. On success, FCM auto-init is enabled
 * when Google Play Services is available.
 */
class SignInUseCase(
    dispatcher: CoroutineDispatcher,
    private val repository: UserRepository
): SimpleCoroutineUseCase<AuthenticationModel, UserInfoResponse>(dispatcher) {

    override suspend fun execute(authModel: AuthenticationModel): Resource<UserInfoResponse> =
        repository.signIn(authModel).also {
            // A failed sign-in skips both the Play Services check and any FCM change.
            if (it.isSuccess()) {
                if (Utils.checkPlayServices()) {
                    FirebaseMessaging.getInstance().isAutoInitEnabled = true
                } else {
                    // The missing Play Services is only logged here. The caller still receives the
                    // successful sign-in result.
                    FcmUtils.logger.error("Failed sending FCM token to the server. Error: Google Play Services is not available.")
                }
            }
        }
}
