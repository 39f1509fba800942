package im.vector.app.features.spaces.preview

import android.os.Parcel
import android.os.Parcelable
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** The space to preview, by id or alias. */
data class SpacePreviewArgs(val idOrAlias: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(idOrAlias)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpacePreviewArgs> {
            override fun createFromParcel(source: Parcel) = SpacePreviewArgs(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<SpacePreviewArgs>(size)
        }
    }
}

/**
 * The preview of a space the user may join: its summary, its rooms, and the answer to the
 * invitation under way.
 */
data class SpacePreviewState(
        val idOrAlias: String,
        val spaceInfo: Async<RoomSummary> = Uninitialized,
        val childInfoList: Async<List<RoomSummary>> = Uninitialized,
        val inviteTermination: Async<Unit> = Uninitialized
) : MavericksState {
    constructor(args: SpacePreviewArgs) : this(idOrAlias = args.idOrAlias)
}

sealed class SpacePreviewViewAction : VectorViewModelAction {
    object AcceptInvite : SpacePreviewViewAction()
    object DismissInvite : SpacePreviewViewAction()
}

sealed class SpacePreviewViewEvents : VectorViewEvents {
    object Dismiss : SpacePreviewViewEvents()
    object StartJoining : SpacePreviewViewEvents()
    object JoinSuccess : SpacePreviewViewEvents()
    data class JoinFailure(val message: String) : SpacePreviewViewEvents()
}
