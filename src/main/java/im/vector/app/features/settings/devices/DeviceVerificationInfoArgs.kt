package im.vector.app.features.settings.devices

import android.os.Parcel
import android.os.Parcelable

/**
 * The session [deviceId] of [userId] that the details sheet shows.
 */
data class DeviceVerificationInfoArgs(
        val userId: String,
        val deviceId: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(deviceId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceVerificationInfoArgs> {
            override fun createFromParcel(source: Parcel) = DeviceVerificationInfoArgs(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<DeviceVerificationInfoArgs>(size)
        }
    }
}
