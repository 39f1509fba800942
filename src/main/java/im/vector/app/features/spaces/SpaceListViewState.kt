package im.vector.app.features.spaces

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/**
 * The left panel of the chat home: the "all chats" entry, the user's spaces and the space
 * selected; [inviteCount] counts the pending room invitations shown on the "all chats" entry.
 */
data class SpaceListViewState(
        val asyncSpaces: Async<List<RoomSummary>> = Uninitialized,
        val selectedSpaceId: String? = null,
        val expandedSpaceIds: Set<String> = emptySet(),
        val inviteCount: Int = 0
) : MavericksState

sealed class SpaceListAction : VectorViewModelAction {
    /** Null selects "all chats". */
    data class SelectSpace(val spaceId: String?) : SpaceListAction()
    data class ToggleExpand(val spaceId: String) : SpaceListAction()
    data class OpenSpaceSettings(val spaceId: String) : SpaceListAction()
    object AddSpace : SpaceListAction()
}

sealed class SpaceListViewEvents : VectorViewEvents {
    object OpenSpaceCreation : SpaceListViewEvents()
    data class OpenSpaceSettings(val spaceId: String) : SpaceListViewEvents()
    data class SpaceSelected(val spaceId: String?) : SpaceListViewEvents()
}
