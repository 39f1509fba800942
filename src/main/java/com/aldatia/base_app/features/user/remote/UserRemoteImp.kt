/*
 * Sends the user account requests (email and phone claims and verifications, account deletion,
 * profile fetch and update, sign-in and sign-up) through ApiService and turns each ApiResponse
 * into a Resource. Each method builds its request inside a retry loop, so the body is read again
 * from DeviceInfo and the UserManager singleton on every attempt. The loop waits a doubling delay
 * while the response is a network error. After the loop, a when expression maps the last response
 * to Resource.Success or Resource.Error. Five methods switch to Dispatchers.IO with withContext,
 * while claimEmail, claimPhoneNumber, verifyAndUpdateEmail and verifyPhoneNumber run in the
 * caller's coroutine context. Shared state is limited to reading UserManager's current user info
 * and, in signIn, writing a flag on the AuthenticationInterceptor instance.
 */
package com.aldatia.base_app.features.user.remote

import com.aldatia.base_app.features.user.data.store.UserRemote
import com.aldatia.base_app.features.user.domain.models.AccountDeletionResponse
import com.aldatia.base_app.features.user.domain.models.AuthenticationModel
import com.aldatia.base_app.features.user.domain.models.SignInRequestBody
import com.aldatia.base_app.features.user.domain.models.SignUpRequestBody
import com.aldatia.base_app.features.user.domain.models.UserInfoResponse
import com.aldatia.base_app.features.user.domain.models.UserInfoUpdateResponse
import com.aldatia.base_app.server_comm.UserManager
import com.aldatia.base_app.server_comm.network.ApiService
import java.nio.charset.StandardCharsets
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okio.ByteString.Companion.toByteString
import unnamed.ApiResponse
import unnamed.DeviceInfo
import unnamed.Resource
import unnamed.AuthenticationInterceptor

/**
 * Implements UserRemote over ApiService. Every call retries only on ApiResponse.NetworkError, and
 * every result is wrapped in Resource with an stx code chosen per response type.
 */
class UserRemoteImp(private val repoService: ApiService) : UserRemote {

    /**
     * Requests an email verification code for the current username. The request runs in the
     * caller's coroutine context, not on Dispatchers.IO.
     */
    override suspend fun claimEmail(email: String?): Resource<UserInfoUpdateResponse> {
        val baseDelay = 100L
        // With maxRetries 2 the loop makes at most three calls. After call one it waits 100 ms,
        // and after call two it waits 200 ms. After call three it breaks because currentRetry has
        // reached 2, so the 1000 ms backOffLimit is never reached with these values.
        val maxRetries = 2
        val backOffLimit = 1000L
        var currentRetry = 0
        var currentDelay = baseDelay
        var response: ApiResponse<UserInfoUpdateResponse>
        // Retry on network errors with exponential backoff
        while (true) {
            // The map is rebuilt on each attempt, so a username change in UserManager between
            // retries is picked up. A null username is sent as an empty string.
            val map = DeviceInfo().toMap().apply {
                put("username", UserManager.getInstance().userInfo.username ?: "")
                // A null email leaves the "email" key out of the map instead of sending an empty
                // value.
                if (email != null) {
                    put("email", email)
                }
            }
            response = repoService.sendEmailVerificationCode(map)
            // The check runs after the call, so the last response, whatever its kind, stays in
            // response and is the one mapped below.
            if (currentRetry >= maxRetries || response !is ApiResponse.NetworkError) {
                break
            }
            delay(currentDelay)
            currentDelay = min(currentDelay * 2, backOffLimit)
            currentRetry++
        }
        // An HttpError with a body gives code 5 with the body and no throwable. Without a body it
        // gives code 6 with the throwable from response.throwable().
        return when (response) {
            is ApiResponse.Success -> {
                Resource.Success(response.data)
            }

            is ApiResponse.HttpError -> {
                if (response.body != null) {
                    Resource.Error(null, response.body, 5)
                } else {
                    Resource.Error(response.throwable(), null, 6)
                }
            }
        }
    }

    /**
     * Requests a phone verification code. Unlike claimEmail, a null phone is still sent, as an
     * empty string under "phone".
     */
    override suspend fun claimPhoneNumber(phone: String?): Resource<UserInfoUpdateResponse> {
        val baseDelay = 100L
        val maxRetries = 2
        val backOffLimit = 1000L
        var currentRetry = 0
        var currentDelay = baseDelay
        var response: ApiResponse<UserInfoUpdateResponse>
        // Retry on network errors with exponential backoff
        while (true) {
            val map = DeviceInfo().toMap().apply {
                put("phone", phone ?: "")
                put("username", UserManager.getInstance().userInfo.username ?: "")
            }
            // Same retry schedule as claimEmail: up to three calls with waits of 100 ms and 200 ms
            // between them.
            response = repoService.sendPhoneVerificationCode(map)
            if (currentRetry >= maxRetries || response !is ApiResponse.NetworkError) {
                break
            }
            delay(currentDelay)
            currentDelay = min(currentDelay * 2, backOffLimit)
            currentRetry++
        }
        // The error codes follow claimEmail: 5 when the error has a body, 6 with a throwable when
        // it does not.
        return when (response) {
            is ApiResponse.Success -> {
                Resource.Success(response.data)
            }

            is ApiResponse.HttpError -> {
                if (response.body != null) {
                    Resource.Error(null, response.body, 5)
                } else {
                    Resource.Error(response.throwable(), null, 6)
                }
            }

        }
    }

    /**
     * Runs on Dispatchers.IO. The request takes no map, so every retry repeats the identical call.
     */
    override suspend fun deleteAccount(): Resource<AccountDeletionResponse> =
        withContext(Dispatchers.IO) {
            val initialDelay = 100L
            val maxRetries = 2
            val maxDelay = 1000L
            var currentRetry = 0

            var response: ApiResponse<AccountDeletionResponse>
            var currentDelay = initialDelay

            // Retry on network errors with exponential backoff
            while (true) {
                response = repoService.deleteAccount()
                if (currentRetry >= maxRetries || response !is ApiResponse.NetworkError) {
                    break
                }
                delay(currentDelay)
                currentDelay = min(currentDelay * 2, maxDelay)
                currentRetry++
            }

            // An error with a body maps to code 5 carrying the body. An error without one maps to
            // code 6 with response.throwable().
            val data = when (response) {
                is ApiResponse.Success -> {
                    Resource.Success(response.data)
                }
                is ApiResponse.HttpError -> {
                    if (response.body != null) {
                        Resource.Error(null, response.body, 5)
                    } else {
                        Resource.Error(response.throwable(), null, 6)
                    }
                }
            }
            data
        }

    /**
     * Fetches the user's profile on Dispatchers.IO, sending only the DeviceInfo fields as the
     * request map.
     */
    override suspend fun getUserInfo(): Resource<UserInfoResponse> =
        withContext(Dispatchers.IO) {
            val initialDelay = 100L
            val maxRetries = 2
            val maxDelay = 1000L
            var currentRetry = 0

            var response: ApiResponse<UserInfoResponse>
            var currentDelay = initialDelay

            // Retry on network errors with exponential backoff
            while (true) {
                val map = DeviceInfo().toMap()
                response = repoService.getUserInfo(map)
                if (currentRetry >= maxRetries || response !is ApiResponse.NetworkError) {
                    break
                }
                delay(currentDelay)
                currentDelay = min(currentDelay * 2, maxDelay)
                currentRetry++
            }

            // Unlike the claim methods, an error body is turned into a Throwable built from its
            // errorMessage, and no body is passed on. Both error paths therefore report code 6,
            // and callers can tell them apart only by the throwable's message.
            val data = when (response) {
                is ApiResponse.Success -> {
                    Resource.Success(response.data)
                }
                is ApiResponse.HttpError -> {
                    val body = response.body
                    if (body != null) {
                        Resource.Error(Throwable(body.errorMessage), null, 6)
                    } else {
                        Resource.Error(response.throwable(), null, 6)
                    }
                }
            }
            data
        }

    /**
     * Signs in with HTTP Basic credentials built from the model, on Dispatchers.IO, and returns
     * the user info from the authenticated call.
     */
    override suspend fun signIn(model: AuthenticationModel): Resource<UserInfoResponse> = withContext(Dispatchers.IO) {
            val initialDelay = 100L
            val maxRetries = 2
            val maxDelay = 1000L
            var currentRetry = 0

            var response: ApiResponse<UserInfoResponse>
            var currentDelay = initialDelay

            // Retry on network errors with exponential backoff
            while (true) {
                // The interceptor flag is set on every attempt, before the request is sent.
                AuthenticationInterceptor.instance.authSkipped = true
                // For username "a" and password "b", the ISO-8859-1 bytes of "a:b" encode to
                // "YTpi", giving "Basic YTpi". Characters that ISO-8859-1 cannot map are replaced
                // by the charset's replacement byte before encoding.
                val token = "Basic " + "${model.username}:${model.password}".toByteArray(StandardCharsets.ISO_8859_1).toByteString().base64()
                val map = SignInRequestBody().toMap()
                response = repoService.getUserInfoWithAuth(token, map)
                if (currentRetry >= maxRetries || response !is ApiResponse.NetworkError) {
                    break
                }
                delay(currentDelay)
                currentDelay = min(currentDelay * 2, maxDelay)
                currentRetry++
            }

            // This when names ServerError, NetworkError and UnknownError separately. Server and
            // unknown errors pass through the response's own code. A network error that is still
            // present after all three attempts gets code 4 with its exception.
            val data = when (response) {
                is ApiResponse.Success -> {
                    Resource.Success(response.data)
                }

                is ApiResponse.ServerError -> {
                    Resource.Error(null, response.body, response.code)
                }

                is ApiResponse.NetworkError -> {
                    Resource.Error(response.exception, null, 4)
                }

                is ApiResponse.UnknownError -> {
                    Resource.Error(response.exception, null, response.code)
                }
            }
            data
        }

    /**
     * Creates a new user from the model on Dispatchers.IO, using the same retry schedule and
     * result mapping as signIn.
     */
    override suspend fun signUp(model: AuthenticationModel): Resource<UserInfoResponse> =
        withContext(Dispatchers.IO) {
            val initialDelay = 100L
            val maxRetries = 2
            val maxDelay = 1000L
            var currentRetry = 0
            var response: ApiResponse<UserInfoResponse>
            var currentDelay = initialDelay

            // Retry on network errors with exponential backoff
            while (true) {
                // The body is rebuilt from the model on each attempt. It includes no DeviceInfo
                // fields.
                val map = SignUpRequestBody(model).toMap()
                // No authorization token is built here, unlike signIn. Only the body map goes to
                // createUser.
                response = repoService.createUser(map)
                if (currentRetry >= maxRetries || response !is ApiResponse.NetworkError) {
                    break
                }
                delay(currentDelay)
                currentDelay = min(currentDelay * 2, maxDelay)
                currentRetry++
            }

            // Codes match signIn: the response's own code for server and unknown errors, and 4 for
            // a network error still present after retries.
            val data: Resource<UserInfoResponse> = when (response) {
                is ApiResponse.Success -> {
                    Resource.Success(response.data)
                }

                is ApiResponse.ServerError -> {
                    Resource.Error(null, response.body, response.code)
                }

                is ApiResponse.NetworkError -> {
                    Resource.Error(response.exception, null, 4)
                }

                is ApiResponse.UnknownError -> {
                    Resource.Error(response.exception, null, response.code)
                }
            }
            data
        }

    /**
     * Pushes the current user's language code and preferred notification mediums, read from
     * UserManager on each attempt, along with the DeviceInfo fields.
     */
    override suspend fun updateUserInfo(): Resource<UserInfoUpdateResponse> =
        withContext(Dispatchers.IO) {
            val initialDelay = 100L
            val maxRetries = 2
            val maxDelay = 1000L
            var currentRetry = 0

            var response: ApiResponse<UserInfoUpdateResponse>
            var currentDelay = initialDelay

            // Retry on network errors with exponential backoff
            while (true) {
                val map = DeviceInfo().toMap().apply {
                    put(
                        "language",
                        UserManager.getInstance().userInfo.mLanguage.code.toString()
                    )
                    // The mediums are joined with commas into one string, so an empty list is sent
                    // as an empty string.
                    put(
                        "preferred_notification_mediums",
                        UserManager.getInstance().userInfo.preferredNotificationMediums.joinToString(
                            ","
                        )
                    )
                }
                response = repoService.updateUser(map)
                if (currentRetry >= maxRetries || response !is ApiResponse.NetworkError) {
                    break
                }
                delay(currentDelay)
                currentDelay = min(currentDelay * 2, maxDelay)
                currentRetry++
            }

            // As in getUserInfo, an error body becomes a Throwable with its errorMessage, and both
            // error paths use code 6.
            val data = when (response) {
                is ApiResponse.Success -> {
                    Resource.Success(response.data)
                }

                is ApiResponse.HttpError -> {
                    val body = response.body
                    if (body != null) {
                        Resource.Error(Throwable(body.errorMessage), null, 6)
                    } else {
                        Resource.Error(response.throwable(), null, 6)
                    }
                }
            }
            data
        }

    /**
     * Submits an email verification token, optionally with a new email, in the caller's coroutine
     * context.
     */
    override suspend fun verifyAndUpdateEmail(token: String, email: String?): Resource<UserInfoUpdateResponse> {
        val baseDelay = 100L
        val maxRetries = 2
        val backOffLimit = 1000L
        var currentRetry = 0
        var currentDelay = baseDelay
        var response: ApiResponse<UserInfoUpdateResponse>
        // Retry on network errors with exponential backoff
        while (true) {
            val map = DeviceInfo().toMap().apply {
                put("token", token)
                // The token and username are always sent. The email key is added only when email
                // is non-null.
                if (email != null) put("email", email)
                put("username", UserManager.getInstance().userInfo.username ?: "")
            }
            response = repoService.checkAndUpdateEmail(map)
            if (currentRetry >= maxRetries || response !is ApiResponse.NetworkError) {
                break
            }
            delay(currentDelay)
            currentDelay = min(currentDelay * 2, backOffLimit)
            currentRetry++
        }
        // The mapping matches claimEmail: code 5 with the body, or code 6 with a throwable when
        // there is no body.
        return when (response) {
            is ApiResponse.Success -> {
                Resource.Success(response.data)
            }

            is ApiResponse.HttpError -> {
                if (response.body != null) {
                    Resource.Error(null, response.body, 5)
                } else {
                    Resource.Error(response.throwable(), null, 6)
                }
            }
        }
    }

    /**
     * Submits a phone verification token for the current username. The locals are declared in a
     * different order than in the other methods, but the schedule is the same: three calls at
     * most, 100 ms then 200 ms apart.
     */
    override suspend fun verifyPhoneNumber(token: String): Resource<UserInfoUpdateResponse> {
        val backOffLimit = 1000L
        val maxRetries = 2
        var currentRetry = 0
        val baseDelay = 100L
        var currentDelay = baseDelay
        var response: ApiResponse<UserInfoUpdateResponse>
        // Retry on network errors with exponential backoff
        while (true) {
            // The token is sent unchanged, and a null username becomes an empty string.
            val map = DeviceInfo().toMap().apply {
                put("token", token)
                put("username", UserManager.getInstance().userInfo.username ?: "")
            }
            response = repoService.checkPhoneVerificationCode(map)
            if (currentRetry >= maxRetries || response !is ApiResponse.NetworkError) {
                break
            }
            delay(currentDelay)
            currentDelay = min(currentDelay * 2, backOffLimit)
            currentRetry++
        }
        // An error with a body yields code 5. An error without one yields code 6 with
        // response.throwable().
        return when (response) {
            is ApiResponse.Success -> {
                Resource.Success(response.data)
            }

            is ApiResponse.HttpError -> {
                if (response.body != null) {
                    Resource.Error(null, response.body, 5)
                } else {
                    Resource.Error(response.throwable(), null, 6)
                }
            }
        }
    }
}
