package org.gallarel.android.sdk.internal.session.content

import com.squareup.moshi.Json
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

internal interface ContentAPI {
    /** Stores [body] (its content type included) in the homeserver's media repository. */
    @POST("_matrix/media/r0/upload")
    suspend fun upload(@Query("filename") fileName: String?, @Body body: RequestBody): ContentUploadResponse
}

/** Where the homeserver stored an upload. */
internal data class ContentUploadResponse(
        @Json(name = "content_uri") val contentUri: String
)
