package im.vector.app.features.home.room.list.actions

import android.os.Parcel
import android.os.Parcelable

/**
 * The room whose quick actions show, and which of them: all of them, or the notification modes
 * only.
 */
data class RoomListActionsArgs(
        val roomId: String,
        val mode: Mode
) : Parcelable {

    enum class Mode {
        FULL,
        NOTIFICATIONS
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
        dest.writeString(mode.name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomListActionsArgs> {
            override fun createFromParcel(source: Parcel) =
                    RoomListActionsArgs(source.readString()!!, Mode.valueOf(source.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<RoomListActionsArgs>(size)
        }
    }
}
