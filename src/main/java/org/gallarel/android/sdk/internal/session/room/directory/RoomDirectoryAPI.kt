package org.gallarel.android.sdk.internal.session.room.directory

import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsParams
import org.gallarel.android.sdk.api.session.room.model.roomdirectory.PublicRoomsResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface RoomDirectoryAPI {

    /** Lists the public rooms of [server] (the homeserver's own when null) that [publicRoomsParams] selects. */
    @POST("_matrix/client/r0/publicRooms")
    suspend fun publicRooms(@Query("server") server: String?, @Body publicRoomsParams: PublicRoomsParams): PublicRoomsResponse

    /** Points the alias [roomAlias] at the room of [body] ({room_id}). */
    @PUT("_matrix/client/r0/directory/room/{roomAlias}")
    suspend fun addRoomAlias(@Path("roomAlias") roomAlias: String, @Body body: Map<String, String>)

    /** Removes the alias [roomAlias] from the directory. */
    @DELETE("_matrix/client/r0/directory/room/{roomAlias}")
    suspend fun deleteRoomAlias(@Path("roomAlias") roomAlias: String)

    /** The aliases of room [roomId] in this homeserver's directory, as {aliases: [...]}. */
    @GET("_matrix/client/r0/rooms/{roomId}/aliases")
    suspend fun getRoomAliases(@Path("roomId") roomId: String): Map<String, List<String>>
}
