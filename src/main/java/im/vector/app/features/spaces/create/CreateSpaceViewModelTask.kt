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
     * The chat SDK of this app can create direct chats only ([Session.createDirectRoom]): it has no
     * call to create a room of type space, nor to add a child room to a space, so this fails with
     * [UnsupportedOperationException] after checking the parameters.
     */
    suspend fun execute(params: CreateSpaceTaskParams): CreateSpaceTaskResult {
        require(params.spaceName.isNotBlank()) { "A space needs a name" }
        throw UnsupportedOperationException("The chat SDK cannot create a space (no room creation API)")
    }
}
