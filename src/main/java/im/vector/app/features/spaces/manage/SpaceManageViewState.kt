package im.vector.app.features.spaces.manage

import android.os.Parcel
import android.os.Parcelable
import com.airbnb.mvrx.MavericksState
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModelAction

/** What [SpaceManageActivity] opens on. */
enum class ManageType { AddRooms, ManageRooms, Settings, People }

data class SpaceManageArgs(
        val spaceId: String,
        val manageType: ManageType
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(spaceId)
        dest.writeString(manageType.name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpaceManageArgs> {
            override fun createFromParcel(source: Parcel) = SpaceManageArgs(source.readString()!!, ManageType.valueOf(source.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<SpaceManageArgs>(size)
        }
    }
}

/**
 * The space [SpaceManageActivity] works on, the screen it opened on and whether a request of one
 * of its screens is blocking it.
 */
data class SpaceManageViewState(
        val spaceId: String = "",
        val manageType: ManageType = ManageType.ManageRooms,
        val isLoading: Boolean = false
) : MavericksState {
    constructor(args: SpaceManageArgs) : this(spaceId = args.spaceId, manageType = args.manageType)
}

sealed class SpaceManagedSharedAction : VectorViewModelAction {
    object ShowLoading : SpaceManagedSharedAction()
    object HideLoading : SpaceManagedSharedAction()
    object ManageRooms : SpaceManagedSharedAction()
    object AddRooms : SpaceManagedSharedAction()
}

sealed class SpaceManagedSharedViewEvents : VectorViewEvents {
    object NavigateToManageRooms : SpaceManagedSharedViewEvents()
    object NavigateToAddRooms : SpaceManagedSharedViewEvents()
}
