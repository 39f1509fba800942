package org.gallarel.android.sdk.internal.session.homeserver

import retrofit2.http.GET

internal interface CapabilitiesAPI {
    /** What the homeserver allows the account, under "capabilities" (m.change_password, m.room_versions...). */
    @GET("_matrix/client/r0/capabilities")
    suspend fun getCapabilities(): Map<String, @JvmSuppressWildcards Any>

    /** The media repository's limits, e.g. "m.upload.size" in bytes. */
    @GET("_matrix/media/r0/config")
    suspend fun getMediaConfig(): Map<String, @JvmSuppressWildcards Any>
}
