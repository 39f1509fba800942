package org.gallarel.android.sdk.internal.session.user.model

import com.squareup.moshi.Json
import retrofit2.http.Body
import retrofit2.http.POST

internal interface SearchUserAPI {

    /** Searches the homeserver's user directory for the users whose id or display name matches the search term. */
    @POST("_matrix/client/r0/user_directory/search")
    suspend fun searchUsers(@Body body: SearchUsersParams): SearchUsersResponse
}

/** The body of user_directory/search. */
internal data class SearchUsersParams(
        @Json(name = "search_term") val searchTerm: String,
        @Json(name = "limit") val limit: Int
)

/** The answer of user_directory/search: the users found, and whether the limit cut the list short. */
internal data class SearchUsersResponse(
        @Json(name = "limited") val limited: Boolean = false,
        @Json(name = "results") val users: List<SearchUser> = emptyList()
)

internal data class SearchUser(
        @Json(name = "user_id") val userId: String,
        @Json(name = "display_name") val displayName: String? = null,
        @Json(name = "avatar_url") val avatarUrl: String? = null
)
