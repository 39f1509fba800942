package im.vector.app.features.roomprofile.settings.joinrule

import android.os.Parcel
import android.os.Parcelable
import im.vector.app.core.ui.bottomsheet.BottomSheetGenericState
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules

/**
 * Who may join the room now ([currentRoomJoinRule]), the choice the sheet marks.
 */
data class RoomJoinRuleState(
        val currentRoomJoinRule: RoomJoinRules = RoomJoinRules.INVITE
) : BottomSheetGenericState() {

    constructor(args: RoomJoinRuleBottomSheetArgs) : this(currentRoomJoinRule = args.currentRoomJoinRule)
}

/**
 * The room's current join rule, given to a RoomJoinRuleBottomSheet.
 */
data class RoomJoinRuleBottomSheetArgs(
        val currentRoomJoinRule: RoomJoinRules
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currentRoomJoinRule.name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomJoinRuleBottomSheetArgs> {
            override fun createFromParcel(source: Parcel) = RoomJoinRuleBottomSheetArgs(RoomJoinRules.valueOf(source.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<RoomJoinRuleBottomSheetArgs>(size)
        }
    }
}
