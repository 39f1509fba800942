package im.vector.app.features.home.room.detail.readreceipts

import android.os.Parcel
import android.os.Parcelable
import im.vector.app.features.home.room.detail.timeline.item.ReadReceiptData

/**
 * The read receipts of one event, handed to [DisplayReadReceiptsBottomSheet] in its arguments.
 */
data class DisplayReadReceiptArgs(
        val readReceipts: List<ReadReceiptData>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(readReceipts.size)
        readReceipts.forEach {
            dest.writeString(it.userId)
            dest.writeString(it.avatarUrl)
            dest.writeString(it.displayName)
            dest.writeLong(it.timestamp)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisplayReadReceiptArgs> {
            override fun createFromParcel(source: Parcel): DisplayReadReceiptArgs {
                val readReceipts = List(source.readInt()) {
                    ReadReceiptData(source.readString()!!, source.readString(), source.readString(), source.readLong())
                }
                return DisplayReadReceiptArgs(readReceipts)
            }

            override fun newArray(size: Int) = arrayOfNulls<DisplayReadReceiptArgs>(size)
        }
    }
}
