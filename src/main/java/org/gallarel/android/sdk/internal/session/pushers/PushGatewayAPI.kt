package org.gallarel.android.sdk.internal.session.pushers

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

internal interface PushGatewayAPI {
    /**
     * Asks the push gateway at [url] (its `_matrix/push/v1/notify`) to push the body's notification to its
     * devices; the answer's "rejected" lists the push keys the gateway refused.
     */
    @POST
    suspend fun notify(@Url url: String, @Body body: Map<String, @JvmSuppressWildcards Any>): Map<String, @JvmSuppressWildcards Any?>
}
