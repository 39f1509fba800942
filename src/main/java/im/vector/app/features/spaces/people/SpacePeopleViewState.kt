package im.vector.app.features.spaces.people

import android.os.Parcel
import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomMemberSummary

/** The space whose members are listed. */
data class SpacePeopleArgs(val spaceId: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(spaceId)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpacePeopleArgs> {
            override fun createFromParcel(source: Parcel) = SpacePeopleArgs(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<SpacePeopleArgs>(size)
        }
    }
}

/**
 * The members of space [spaceId] by membership (joined, then invited), the search [filter], and
 * the direct chat being opened with one of them.
 */
data class SpacePeopleViewState(
        val spaceId: String,
        val membersByMembership: Async<List<Pair<Membership, List<RoomMemberSummary>>>> = Uninitialized,
        val filter: String = "",
        val createAndInviteState: Async<String> = Uninitialized
) : MavericksState {
    constructor(args: SpacePeopleArgs) : this(spaceId = args.spaceId)
}

sealed class SpacePeopleViewAction : VectorViewModelAction {
    data class ChatWith(val member: RoomMemberSummary) : SpacePeopleViewAction()
    data class FilterMembers(val filter: String) : SpacePeopleViewAction()
    object InviteToSpace : SpacePeopleViewAction()
}

sealed class SpacePeopleViewEvents : VectorViewEvents {
    data class OpenRoom(val roomId: String) : SpacePeopleViewEvents()
    data class InviteToSpace(val spaceId: String) : SpacePeopleViewEvents()
    data class ShowError(val message: String) : SpacePeopleViewEvents()
}
