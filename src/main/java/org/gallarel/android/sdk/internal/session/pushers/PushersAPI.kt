package org.gallarel.android.sdk.internal.session.pushers

import org.gallarel.android.sdk.api.pushrules.rest.GetPushRulesResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface PushersAPI {
    @GET("_matrix/client/r0/pushers")
    suspend fun getPushers(): GetPushersResponse

    /** Adds, replaces or (with a null kind) removes a pusher. */
    @POST("_matrix/client/r0/pushers/set")
    suspend fun setPusher(@Body jsonPusher: JsonPusher)

    @GET("_matrix/client/r0/pushrules/")
    suspend fun getAllRules(): GetPushRulesResponse

    @PUT("_matrix/client/r0/pushrules/global/{kind}/{ruleId}/enabled")
    suspend fun updateEnableRuleStatus(@Path("kind") kind: String,
                                       @Path("ruleId") ruleId: String,
                                       @Body enable: Map<String, Boolean>)

    /** Adds or replaces rule [ruleId] of [kind]; [rule] holds its actions and conditions (or pattern). */
    @PUT("_matrix/client/r0/pushrules/global/{kind}/{ruleId}")
    suspend fun addRule(@Path("kind") kind: String,
                        @Path("ruleId") ruleId: String,
                        @Body rule: Map<String, @JvmSuppressWildcards Any>)

    @DELETE("_matrix/client/r0/pushrules/global/{kind}/{ruleId}")
    suspend fun deleteRule(@Path("kind") kind: String, @Path("ruleId") ruleId: String)
}
