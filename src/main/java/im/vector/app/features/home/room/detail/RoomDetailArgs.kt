package im.vector.app.features.home.room.detail

import android.os.Parcel
import android.os.Parcelable

/**
 * The room the room screen shows.
 */
data class RoomDetailArgs(
        val roomId: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomDetailArgs> {
            override fun createFromParcel(source: Parcel) = RoomDetailArgs(source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<RoomDetailArgs>(size)
        }
    }
}
