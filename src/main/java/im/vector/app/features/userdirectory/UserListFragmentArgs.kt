package im.vector.app.features.userdirectory

import android.os.Parcel
import android.os.Parcelable

/**
 * How a user picker shows: its title, the users it leaves out (e.g. the room's members), whether
 * one pick ends it, and which shortcuts it offers.
 */
data class UserListFragmentArgs(
        val title: String,
        val menuResId: Int,
        val excludedUserIds: Set<String>? = null,
        val singleSelection: Boolean = false,
        val showInviteActions: Boolean = true,
        val showContactBookAction: Boolean = true
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeInt(menuResId)
        dest.writeStringList(excludedUserIds?.toList())
        dest.writeInt(if (singleSelection) 1 else 0)
        dest.writeInt(if (showInviteActions) 1 else 0)
        dest.writeInt(if (showContactBookAction) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserListFragmentArgs> {
            override fun createFromParcel(source: Parcel) = UserListFragmentArgs(
                    title = source.readString()!!,
                    menuResId = source.readInt(),
                    excludedUserIds = source.createStringArrayList()?.toSet(),
                    singleSelection = source.readInt() == 1,
                    showInviteActions = source.readInt() == 1,
                    showContactBookAction = source.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<UserListFragmentArgs>(size)
        }
    }
}
