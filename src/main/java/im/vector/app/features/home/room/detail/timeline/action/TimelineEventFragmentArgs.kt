package im.vector.app.features.home.room.detail.timeline.action

import android.os.Parcel
import android.os.Parcelable

/**
 * The timeline event a sheet is about: event [eventId] of room [roomId].
 */
data class TimelineEventFragmentArgs(
        val eventId: String,
        val roomId: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(eventId)
        dest.writeString(roomId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TimelineEventFragmentArgs> {
            override fun createFromParcel(source: Parcel) =
                    TimelineEventFragmentArgs(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<TimelineEventFragmentArgs>(size)
        }
    }
}
