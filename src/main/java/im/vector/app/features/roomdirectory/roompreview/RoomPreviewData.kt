package im.vector.app.features.roomdirectory.roompreview

import android.os.Parcel
import android.os.Parcelable

/**
 * A room the user is not in, as the directory or a link names it: [roomId], or [roomAlias] when
 * only the address is known, with what is known of its name, topic and avatar.
 */
data class RoomPreviewData(
        val roomId: String,
        val roomAlias: String? = null,
        val roomName: String? = null,
        val topic: String? = null,
        val avatarUrl: String? = null
) : Parcelable {

    /** What the homeserver is asked to join: the address when there is one. */
    val roomIdOrAlias: String get() = roomAlias ?: roomId

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
        dest.writeString(roomAlias)
        dest.writeString(roomName)
        dest.writeString(topic)
        dest.writeString(avatarUrl)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomPreviewData> {
            override fun createFromParcel(source: Parcel) = RoomPreviewData(
                    source.readString()!!, source.readString(), source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<RoomPreviewData>(size)
        }
    }
}
