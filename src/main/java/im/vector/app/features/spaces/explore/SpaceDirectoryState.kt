package im.vector.app.features.spaces.explore

import android.os.Parcel
import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** The space whose rooms [SpaceExploreActivity][im.vector.app.features.spaces.SpaceExploreActivity] lists. */
data class SpaceDirectoryArgs(val spaceId: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(spaceId)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpaceDirectoryArgs> {
            override fun createFromParcel(source: Parcel) = SpaceDirectoryArgs(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<SpaceDirectoryArgs>(size)
        }
    }
}

/**
 * The rooms of space [spaceId]: the space itself, its child rooms, the rooms the user has joined
 * and the joins under way or failed, by room id.
 */
data class SpaceDirectoryState(
        val spaceId: String,
        val spaceSummary: RoomSummary? = null,
        val childList: Async<List<RoomSummary>> = Uninitialized,
        val joinedRoomsIds: Set<String> = emptySet(),
        val changeMembershipStates: Map<String, Async<Unit>> = emptyMap()
) : MavericksState {
    constructor(args: SpaceDirectoryArgs) : this(spaceId = args.spaceId)
}

sealed class SpaceDirectoryViewAction : VectorViewModelAction {
    data class JoinOrOpen(val roomSummary: RoomSummary) : SpaceDirectoryViewAction()
    object Retry : SpaceDirectoryViewAction()
}

sealed class SpaceDirectoryViewEvents : VectorViewEvents {
    data class NavigateToRoom(val roomId: String) : SpaceDirectoryViewEvents()
    data class ShowError(val throwable: Throwable) : SpaceDirectoryViewEvents()
}
