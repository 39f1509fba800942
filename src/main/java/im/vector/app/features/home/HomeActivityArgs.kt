package im.vector.app.features.home

import android.os.Parcel
import android.os.Parcelable

/**
 * How the chat home screen is opened: [clearNotification] when it is opened from a notification,
 * whose messages are then taken as seen.
 */
data class HomeActivityArgs(
        val clearNotification: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (clearNotification) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HomeActivityArgs> {
            override fun createFromParcel(source: Parcel) = HomeActivityArgs(source.readInt() != 0)

            override fun newArray(size: Int) = arrayOfNulls<HomeActivityArgs>(size)
        }
    }
}
