package im.vector.app.features.spaces.share

import android.os.Parcel
import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.api.session.room.model.RoomSummary

/** The space whose address is shared. */
data class ShareSpaceArgs(val spaceId: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(spaceId)

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ShareSpaceArgs> {
            override fun createFromParcel(source: Parcel) = ShareSpaceArgs(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<ShareSpaceArgs>(size)
        }
    }
}

/**
 * Inviting people to space [spaceId]: its summary and whether the user can share its address.
 */
data class ShareSpaceViewState(
        val spaceId: String,
        val spaceSummary: RoomSummary? = null
) : MavericksState {
    constructor(args: ShareSpaceArgs) : this(spaceId = args.spaceId)

    /** The address people can join by: the space's alias, else its id. */
    val shareAddress: String
        get() = spaceSummary?.canonicalAlias ?: spaceId
}

sealed class ShareSpaceAction : VectorViewModelAction {
    object ShareLink : ShareSpaceAction()
    object InviteByName : ShareSpaceAction()
}

sealed class ShareSpaceViewEvents : VectorViewEvents {
    data class ShowInviteByLink(val address: String, val spaceName: String) : ShareSpaceViewEvents()
    data class NavigateToInviteUser(val spaceId: String) : ShareSpaceViewEvents()
}
