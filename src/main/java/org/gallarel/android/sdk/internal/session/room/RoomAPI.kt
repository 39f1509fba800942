package org.gallarel.android.sdk.internal.session.room

import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.session.room.create.CreateRoomResponse
import org.gallarel.android.sdk.internal.session.room.membership.joining.JoinRoomResponse
import org.gallarel.android.sdk.internal.session.room.send.SendResponse
import org.gallarel.android.sdk.internal.session.room.upgrade.RoomUpgradeResponse
import org.gallarel.android.sdk.internal.session.room.timeline.PaginationResponse
import org.gallarel.android.sdk.internal.session.room.relation.RelationsResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface RoomAPI {
    /** One event of a room. */
    @GET("_matrix/client/r0/rooms/{roomId}/event/{eventId}")
    suspend fun getEvent(@Path("roomId") roomId: String, @Path("eventId") eventId: String): Event

    /** A page of a room's events from token [from] in direction [dir] ("b" backwards, "f" forwards). */
    @GET("_matrix/client/r0/rooms/{roomId}/messages")
    suspend fun getRoomMessagesFrom(@Path("roomId") roomId: String,
                                    @Query("from") from: String,
                                    @Query("dir") dir: String,
                                    @Query("limit") limit: Int): PaginationResponse

    /** Sends a message event of [eventType] to the room; [txnId] makes a retried request idempotent. */
    @PUT("_matrix/client/r0/rooms/{roomId}/send/{eventType}/{txnId}")
    suspend fun send(@Path("roomId") roomId: String,
                     @Path("eventType") eventType: String,
                     @Path("txnId") txnId: String,
                     @Body content: Map<String, @JvmSuppressWildcards Any>): SendResponse

    /** Leaves the room; the body may hold the "reason" the other members see. */
    @POST("_matrix/client/r0/rooms/{roomId}/leave")
    suspend fun leave(@Path("roomId") roomId: String,
                      @Body params: Map<String, @JvmSuppressWildcards Any>)

    /** Creates a room; [params] is the createRoom body (invite, is_direct, preset...). */
    @POST("_matrix/client/r0/createRoom")
    suspend fun createRoom(@Body params: Map<String, @JvmSuppressWildcards Any>): CreateRoomResponse

    /** Joins the room [roomIdOrAlias] names, e.g. one the user is invited to. */
    @POST("_matrix/client/r0/join/{roomIdOrAlias}")
    suspend fun join(@Path("roomIdOrAlias") roomIdOrAlias: String,
                     @Body params: Map<String, @JvmSuppressWildcards Any>): JoinRoomResponse

    /** Redacts event [eventId]; the body may hold the "reason". [txnId] makes a retried request idempotent. */
    @PUT("_matrix/client/r0/rooms/{roomId}/redact/{eventId}/{txnId}")
    suspend fun redactEvent(@Path("roomId") roomId: String,
                            @Path("eventId") eventId: String,
                            @Path("txnId") txnId: String,
                            @Body params: Map<String, @JvmSuppressWildcards Any>): SendResponse

    /** The events of [relationType] and [eventType] that relate to event [eventId], e.g. its edits. */
    @GET("_matrix/client/unstable/rooms/{roomId}/relations/{eventId}/{relationType}/{eventType}")
    suspend fun getRelations(@Path("roomId") roomId: String,
                             @Path("eventId") eventId: String,
                             @Path("relationType") relationType: String,
                             @Path("eventType") eventType: String): RelationsResponse

    /** Tags the room with [tag] in the account data of [userId]; the body may hold the "order". */
    @PUT("_matrix/client/r0/user/{userId}/rooms/{roomId}/tags/{tag}")
    suspend fun putTag(@Path("userId") userId: String,
                       @Path("roomId") roomId: String,
                       @Path("tag") tag: String,
                       @Body params: Map<String, @JvmSuppressWildcards Any>)

    /** Removes [tag] from the room in the account data of [userId]. */
    @DELETE("_matrix/client/r0/user/{userId}/rooms/{roomId}/tags/{tag}")
    suspend fun deleteTag(@Path("userId") userId: String,
                          @Path("roomId") roomId: String,
                          @Path("tag") tag: String)

    /** Replaces the room's account data entry of [type] with [content]. */
    @PUT("_matrix/client/r0/user/{userId}/rooms/{roomId}/account_data/{type}")
    suspend fun setRoomAccountData(@Path("userId") userId: String,
                                   @Path("roomId") roomId: String,
                                   @Path("type") type: String,
                                   @Body content: Map<String, @JvmSuppressWildcards Any>)

    /** Invites the user of the body's "user_id" to the room; the body may hold the "reason". */
    @POST("_matrix/client/r0/rooms/{roomId}/invite")
    suspend fun invite(@Path("roomId") roomId: String,
                       @Body params: Map<String, @JvmSuppressWildcards Any>)

    /** Lifts the ban of the user of the body's "user_id"; the body may hold the "reason". */
    @POST("_matrix/client/r0/rooms/{roomId}/unban")
    suspend fun unban(@Path("roomId") roomId: String,
                      @Body params: Map<String, @JvmSuppressWildcards Any>)

    /** Sets the room's state event of [eventType] and [stateKey] to [content]. */
    @PUT("_matrix/client/r0/rooms/{roomId}/state/{eventType}/{stateKey}")
    suspend fun sendStateEvent(@Path("roomId") roomId: String,
                               @Path("eventType") eventType: String,
                               @Path("stateKey") stateKey: String,
                               @Body content: Map<String, @JvmSuppressWildcards Any>): SendResponse

    /** Replaces the room by a new room of the body's "new_version". */
    @POST("_matrix/client/r0/rooms/{roomId}/upgrade")
    suspend fun upgradeRoom(@Path("roomId") roomId: String,
                            @Body params: Map<String, @JvmSuppressWildcards Any>): RoomUpgradeResponse

    /** Reports event [eventId] of the room to the homeserver's administrators; the body holds the "reason". */
    @POST("_matrix/client/r0/rooms/{roomId}/report/{eventId}")
    suspend fun reportContent(@Path("roomId") roomId: String,
                              @Path("eventId") eventId: String,
                              @Body body: Map<String, @JvmSuppressWildcards Any>)

    /** Moves the user's read marker and read receipt of the room to the events named ("m.fully_read", "m.read"). */
    @POST("_matrix/client/r0/rooms/{roomId}/read_markers")
    suspend fun setReadMarkers(@Path("roomId") roomId: String,
                               @Body markers: Map<String, String>)
}
