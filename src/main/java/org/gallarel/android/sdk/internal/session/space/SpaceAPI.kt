package org.gallarel.android.sdk.internal.session.space

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

internal interface SpaceAPI {
    /** The space [spaceId] and the rooms under it, breadth first through their m.space.child state. */
    @POST("_matrix/client/unstable/org.gallarel.msc2946/rooms/{roomId}/spaces")
    suspend fun getSpaces(@Path("roomId") spaceId: String,
                          @Body params: SpaceSummaryParams): SpacesResponse
}
