package org.gallarel.android.sdk.internal.session.sync

import org.gallarel.android.sdk.internal.session.sync.model.SyncResponse
import retrofit2.http.GET
import retrofit2.http.QueryMap

internal interface SyncAPI {
    /**
     * Everything that changed since the `since` token, waiting up to `timeout` ms for something to
     * change; without `since`, the account's whole current state.
     */
    @GET("_matrix/client/r0/sync")
    suspend fun sync(@QueryMap params: Map<String, String>): SyncResponse
}
