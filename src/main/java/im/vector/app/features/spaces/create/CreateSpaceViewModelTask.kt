package im.vector.app.features.spaces.create

import im.vector.app.features.settings.VectorPreferences
import org.gallarel.android.sdk.api.session.Session
import unnamed.SuspendStringMapper

/** What the wizard collected: the space and the names of the rooms to create in it. */
data class CreateSpaceTaskParams(
        val spaceName: String,
        val spaceTopic: String?,
        val isPublic: Boolean,
        val spaceAlias: String?,
        val defaultRooms: List<String>
)

/** The new space's id and the ids of the rooms created in it, by name. */
data class CreateSpaceTaskResult(
        val spaceId: String,
        val childRoomIds: Map<String, String>
)

/**
 * Creates a space and its first rooms for [CreateSpaceViewModel].
 */
class CreateSpaceViewModelTask(
        private val session: Session,
        private val vectorPreferences: VectorPreferences,
        private val rawService: SuspendStringMapper
) {

    /**
     * Creates each named default room (public in a public space), then the space with these rooms
     * as its children.
     */
    suspend fun execute(params: CreateSpaceTaskParams): CreateSpaceTaskResult {
        require(params.spaceName.isNotBlank()) { "A space needs a name" }
        val childRoomIds = LinkedHashMap<String, String>()
        val createdRoomIds = mutableListOf<String>()
        params.defaultRooms.filter { it.isNotBlank() }.forEach { roomName ->
            val roomId = session.createRoom(roomName, null, params.isPublic, null, false, emptyList())
            createdRoomIds.add(roomId)
            childRoomIds[roomName] = roomId
        }
        val spaceId = session.createSpace(params.spaceName, params.spaceTopic, params.isPublic, params.spaceAlias, createdRoomIds)
        return CreateSpaceTaskResult(spaceId, childRoomIds)
    }
}
