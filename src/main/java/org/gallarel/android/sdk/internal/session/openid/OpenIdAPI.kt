package org.gallarel.android.sdk.internal.session.openid

import com.squareup.moshi.Json
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface OpenIdAPI {

    /** A token that proves to a third party, such as an identity server, that its holder is user [userId] of this homeserver. */
    @POST("_matrix/client/r0/user/{userId}/openid/request_token")
    suspend fun openIdToken(@Path("userId") userId: String, @Body body: Map<String, String>): OpenIdToken
}

/** The answer of openid/request_token, handed as it is to the third party. */
data class OpenIdToken(
        @Json(name = "access_token") val accessToken: String,
        @Json(name = "token_type") val tokenType: String,
        @Json(name = "matrix_server_name") val matrixServerName: String,
        @Json(name = "expires_in") val expiresIn: Int
)
