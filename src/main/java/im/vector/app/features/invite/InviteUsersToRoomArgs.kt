package im.vector.app.features.invite

import android.os.Parcel
import android.os.Parcelable

/**
 * The room the picked users are invited to.
 */
data class InviteUsersToRoomArgs(val roomId: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InviteUsersToRoomArgs> {
            override fun createFromParcel(source: Parcel) = InviteUsersToRoomArgs(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<InviteUsersToRoomArgs>(size)
        }
    }
}
