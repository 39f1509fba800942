package im.vector.app.features.spaces.create

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.room.alias.RoomAliasError

enum class SpaceType { Public, Private }

/** Who a private space is for. */
enum class SpaceTopology { JustMe, MeAndTeammates }

/**
 * The space creation wizard: the [step] shown, what the user entered so far and the creation's
 * result (the new space's id).
 */
data class CreateSpaceState(
        val step: Step = Step.ChooseType,
        val spaceType: SpaceType? = null,
        val spaceTopology: SpaceTopology? = null,
        val name: String? = null,
        val topic: String = "",
        val aliasLocalPart: String? = null,
        val aliasManuallyModified: Boolean = false,
        val nameInlineError: String? = null,
        val aliasVerificationTask: Async<Boolean> = Uninitialized,
        val defaultRooms: Map<Int, String?> = emptyMap(),
        val creationResult: Async<String> = Uninitialized
) : MavericksState {

    enum class Step { ChooseType, SetDetails, ChoosePrivateType, AddRooms }

    val aliasError: RoomAliasError?
        get() = (aliasVerificationTask as? com.airbnb.mvrx.Fail)?.error as? RoomAliasError
}

sealed class CreateSpaceAction : VectorViewModelAction {
    data class SetRoomType(val type: SpaceType) : CreateSpaceAction()
    data class NameChanged(val name: String) : CreateSpaceAction()
    data class TopicChanged(val topic: String) : CreateSpaceAction()
    data class SpaceAliasChanged(val aliasLocalPart: String) : CreateSpaceAction()
    data class SetSpaceTopology(val topology: SpaceTopology) : CreateSpaceAction()
    data class DefaultRoomNameChanged(val index: Int, val name: String) : CreateSpaceAction()
    object NextFromDetails : CreateSpaceAction()
    object NextFromDefaultRooms : CreateSpaceAction()
    object OnBackPressed : CreateSpaceAction()
}

sealed class CreateSpaceEvents : VectorViewEvents {
    object NavigateToDetails : CreateSpaceEvents()
    object NavigateToChoosePrivateType : CreateSpaceEvents()
    object NavigateToAddRooms : CreateSpaceEvents()
    object Dismiss : CreateSpaceEvents()
    data class FinishSuccess(val spaceId: String, val defaultRoomId: String?) : CreateSpaceEvents()
    data class ShowModalError(val errorMessage: String) : CreateSpaceEvents()
}
