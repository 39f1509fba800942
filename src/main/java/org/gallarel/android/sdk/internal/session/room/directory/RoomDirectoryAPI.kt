package org.gallarel.android.sdk.internal.session.room.directory

import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

internal interface RoomDirectoryAPI {

    /** Lists the public rooms of [server] (the homeserver's own when null) that [publicRoomsParams] selects. */
    @POST("_matrix/client/r0/publicRooms")
    suspend fun publicRooms(@Query("server") server: String?, @Body publicRoomsParams: PublicRoomsParams): PublicRoomsResponse
}
