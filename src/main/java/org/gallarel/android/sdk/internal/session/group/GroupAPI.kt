package org.gallarel.android.sdk.internal.session.group

import com.squareup.moshi.Json
import org.gallarel.android.sdk.internal.session.group.model.GroupProfile
import retrofit2.http.GET
import retrofit2.http.Path

internal interface GroupAPI {
    @GET("_matrix/client/r0/groups/{groupId}/summary")
    suspend fun getSummary(@Path("groupId") groupId: String): GroupSummaryResponse

    @GET("_matrix/client/r0/groups/{groupId}/rooms")
    suspend fun getRooms(@Path("groupId") groupId: String): GroupChunkResponse

    @GET("_matrix/client/r0/groups/{groupId}/users")
    suspend fun getUsers(@Path("groupId") groupId: String): GroupChunkResponse
}

/** The summary of a group: its profile. */
internal data class GroupSummaryResponse(
        @Json(name = "profile") val profile: GroupProfile? = null
)

/** The rooms or the users of a group, each with its room id or user id. */
internal data class GroupChunkResponse(
        @Json(name = "chunk") val chunk: List<GroupChunkItem> = emptyList()
)

internal data class GroupChunkItem(
        @Json(name = "room_id") val roomId: String? = null,
        @Json(name = "user_id") val userId: String? = null
)
