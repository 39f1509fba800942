package im.vector.app.features.home.room.detail.search

import android.os.Parcel
import android.os.Parcelable

/**
 * The room to search, and its name for the screen's title.
 */
data class SearchArgs(
        val roomId: String,
        val roomDisplayName: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
        dest.writeString(roomDisplayName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchArgs> {
            override fun createFromParcel(source: Parcel) = SearchArgs(source.readString()!!, source.readString())

            override fun newArray(size: Int) = arrayOfNulls<SearchArgs>(size)
        }
    }
}
