package im.vector.app.features.roomprofile.alias.detail

import android.os.Parcel
import android.os.Parcelable

/**
 * The address a RoomAliasBottomSheet shows; [isMainAlias] when it is the room's main one.
 */
data class RoomAliasBottomSheetArgs(
        val alias: String,
        val isMainAlias: Boolean
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(alias)
        dest.writeInt(if (isMainAlias) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomAliasBottomSheetArgs> {
            override fun createFromParcel(source: Parcel) = RoomAliasBottomSheetArgs(source.readString()!!, source.readInt() == 1)

            override fun newArray(size: Int) = arrayOfNulls<RoomAliasBottomSheetArgs>(size)
        }
    }
}
