package im.vector.app.features.roomprofile.settings.historyvisibility

import android.os.Parcel
import android.os.Parcelable
import im.vector.app.core.ui.bottomsheet.BottomSheetGenericState
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility

/**
 * Who may read the room's history now ([currentRoomHistoryVisibility]), the choice the sheet marks.
 */
data class RoomHistoryVisibilityState(
        val currentRoomHistoryVisibility: RoomHistoryVisibility = RoomHistoryVisibility.SHARED
) : BottomSheetGenericState() {

    constructor(args: RoomHistoryVisibilityBottomSheetArgs) : this(currentRoomHistoryVisibility = args.currentRoomHistoryVisibility)
}

/**
 * The room's current history visibility, given to a RoomHistoryVisibilityBottomSheet.
 */
data class RoomHistoryVisibilityBottomSheetArgs(
        val currentRoomHistoryVisibility: RoomHistoryVisibility
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currentRoomHistoryVisibility.name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomHistoryVisibilityBottomSheetArgs> {
            override fun createFromParcel(source: Parcel) =
                    RoomHistoryVisibilityBottomSheetArgs(RoomHistoryVisibility.valueOf(source.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<RoomHistoryVisibilityBottomSheetArgs>(size)
        }
    }
}
