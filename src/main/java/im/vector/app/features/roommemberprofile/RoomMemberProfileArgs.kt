package im.vector.app.features.roommemberprofile

import android.os.Parcel
import android.os.Parcelable

/**
 * The user whose profile is shown, and the room it is shown from (null when opened outside a room).
 */
data class RoomMemberProfileArgs(
        val userId: String,
        val roomId: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(roomId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomMemberProfileArgs> {
            override fun createFromParcel(source: Parcel) = RoomMemberProfileArgs(source.readString()!!, source.readString())

            override fun newArray(size: Int) = arrayOfNulls<RoomMemberProfileArgs>(size)
        }
    }
}
