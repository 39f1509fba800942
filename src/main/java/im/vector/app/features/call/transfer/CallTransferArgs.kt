package im.vector.app.features.call.transfer

import android.os.Parcel
import android.os.Parcelable

/**
 * The call to hand over to another user.
 */
data class CallTransferArgs(val callId: String) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(callId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CallTransferArgs> {
            override fun createFromParcel(source: Parcel) = CallTransferArgs(source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<CallTransferArgs>(size)
        }
    }
}
