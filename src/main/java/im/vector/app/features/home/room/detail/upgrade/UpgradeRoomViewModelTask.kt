package im.vector.app.features.home.room.detail.upgrade

import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session

/**
 * Upgrades a room to a new version, inviting the given users to the room that replaces it; an
 * unknown room gives [Result.UnknownRoom], a refused upgrade [Result.ErrorFailure].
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
            Result.Success(room.upgradeToVersion(params.newVersion, params.userIdsToAutoInvite))
        } catch (failure: Throwable) {
            Result.ErrorFailure(failure)
        }
    }
}
