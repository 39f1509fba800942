package im.vector.app.features.roomdirectory.createroom

import android.os.Parcel
import android.os.Parcelable

/**
 * The proposed name of the room to create.
 */
data class CreateRoomArgs(val initialName: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(initialName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CreateRoomArgs> {
            override fun createFromParcel(source: Parcel) = CreateRoomArgs(source.readString().orEmpty())
            override fun newArray(size: Int) = arrayOfNulls<CreateRoomArgs>(size)
        }
    }
}
