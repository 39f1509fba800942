package im.vector.app.features.spaces.invite

import android.os.Parcel
import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.user.model.User

/** The space the user is invited to. */
data class SpaceInviteBottomSheetArgs(val spaceId: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(spaceId)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpaceInviteBottomSheetArgs> {
            override fun createFromParcel(source: Parcel) = SpaceInviteBottomSheetArgs(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<SpaceInviteBottomSheetArgs>(size)
        }
    }
}

/**
 * An invitation to space [spaceId]: the space, who sent it, and accepting (joining) or
 * declining (leaving) it.
 */
data class SpaceInviteBottomSheetState(
        val spaceId: String,
        val summary: RoomSummary? = null,
        val inviterUser: User? = null,
        val joinActionState: Async<Unit> = Uninitialized,
        val rejectActionState: Async<Unit> = Uninitialized
) : MavericksState {
    constructor(args: SpaceInviteBottomSheetArgs) : this(spaceId = args.spaceId)
}

sealed class SpaceInviteBottomSheetAction : VectorViewModelAction {
    object DoJoin : SpaceInviteBottomSheetAction()
    object DoReject : SpaceInviteBottomSheetAction()
}

sealed class SpaceInviteBottomSheetEvents : VectorViewEvents {
    data class ShowError(val message: String) : SpaceInviteBottomSheetEvents()
}
