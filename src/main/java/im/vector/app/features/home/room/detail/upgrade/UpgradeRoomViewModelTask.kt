package im.vector.app.features.home.room.detail.upgrade

import im.vector.app.core.resources.StringProvider
import kotlinx.coroutines.flow.first
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams

/**
 * Upgrades a room to a new version, inviting the given users to the room that replaces it, and waits for the session
 * to have the new room; an unknown room gives [Result.UnknownRoom], a refused upgrade [Result.ErrorFailure].
 */
class UpgradeRoomViewModelTask(
        private val session: Session,
        @Suppress("UNUSED_PARAMETER") stringProvider: StringProvider
) {

    sealed class Result {
        object UnknownRoom : Result()
        data class Success(val replacementRoomId: String) : Result()
        data class ErrorFailure(val throwable: Throwable) : Result()
    }

    data class Params(
            val roomId: String,
            val newVersion: String,
            val userIdsToAutoInvite: List<String> = emptyList(),
            val parentSpaceToUpdate: List<String> = emptyList()
    )

    suspend fun execute(params: Params): Result {
        val room = session.getRoom(params.roomId) ?: return Result.UnknownRoom
        return try {
            val replacementRoomId = room.upgradeToVersion(params.newVersion, params.userIdsToAutoInvite)
            // The new room is done once the session has it from sync.
            session.getRoomSummariesFlow(roomSummaryQueryParams { memberships = listOf(Membership.JOIN) })
                    .first { summaries -> summaries.any { it.roomId == replacementRoomId } }
            Result.Success(replacementRoomId)
        } catch (failure: Throwable) {
            Result.ErrorFailure(failure)
        }
    }
}
