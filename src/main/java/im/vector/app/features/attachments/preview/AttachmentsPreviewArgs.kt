package im.vector.app.features.attachments.preview

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData

/**
 * The attachments to preview before sending; also the result the preview gives back, with
 * [sendImagesWithOriginalSize]. ContentAttachmentData is not Parcelable, so its fields are written
 * one by one.
 */
data class AttachmentsPreviewArgs(
        val attachments: List<ContentAttachmentData>,
        val sendImagesWithOriginalSize: Boolean = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(attachments.size)
        attachments.forEach { attachment ->
            dest.writeParcelable(attachment.identifier, flags)
            dest.writeString(attachment.type.name)
            dest.writeString(attachment.name)
            dest.writeString(attachment.mimeType)
            dest.writeLong(attachment.size)
            dest.writeValue(attachment.width)
            dest.writeValue(attachment.height)
            dest.writeValue(attachment.duration)
            dest.writeInt(attachment.exifOrientation)
        }
        dest.writeInt(if (sendImagesWithOriginalSize) 1 else 0)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AttachmentsPreviewArgs> {
            override fun createFromParcel(source: Parcel): AttachmentsPreviewArgs {
                val count = source.readInt()
                val loader = AttachmentsPreviewArgs::class.java.classLoader
                val attachments = List(count) {
                    ContentAttachmentData(
                            identifier = source.readParcelable<Uri>(Uri::class.java.classLoader)!!,
                            type = ContentAttachmentData.Type.valueOf(source.readString()!!),
                            name = source.readString(),
                            mimeType = source.readString(),
                            size = source.readLong(),
                            width = source.readValue(loader) as Long?,
                            height = source.readValue(loader) as Long?,
                            duration = source.readValue(loader) as Long?,
                            exifOrientation = source.readInt()
                    )
                }
                return AttachmentsPreviewArgs(attachments, source.readInt() == 1)
            }

            override fun newArray(size: Int) = arrayOfNulls<AttachmentsPreviewArgs>(size)
        }
    }
}
