package im.vector.app.features.home.room.detail.upgrade

import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session

/**
 * Upgrades a room to a new version. The SDK has no way to send the upgrade request, so for a room
 * the session knows the task fails, telling why; an unknown room gives [Result.UnknownRoom].
 */
class UpgradeRoomViewModelTask(
        private val session: Session,
        private val stringProvider: StringProvider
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
        session.getRoom(params.roomId) ?: return Result.UnknownRoom
        return Result.ErrorFailure(UnsupportedOperationException(stringProvider.getString(R.string.room_upgrade_unavailable)))
    }
}
