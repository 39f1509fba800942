package org.gallarel.android.sdk.api.session.content

import android.net.Uri

/**
 * A local file the user picked to send in a room: where to read it ([identifier], a content URI),
 * its name, MIME type and size, and for images and videos their dimensions and duration; an audio may be a
 * voice message.
 */
data class ContentAttachmentData(
        @JvmField val identifier: Uri,
        @JvmField val type: Type,
        @JvmField val name: String? = null,
        @JvmField val mimeType: String? = null,
        @JvmField val size: Long = 0,
        @JvmField val width: Long? = null,
        @JvmField val height: Long? = null,
        @JvmField val duration: Long? = null,
        @JvmField val exifOrientation: Int = 0,
        /** An audio recorded in the composer as a voice message, not an audio file. */
        @JvmField val isVoiceMessage: Boolean = false
) {

    enum class Type {
        FILE,
        IMAGE,
        AUDIO,
        VIDEO
    }

    /** The MIME type, or the type most likely from the attachment kind when none is known. */
    fun getSafeMimeType(): String = mimeType ?: when (type) {
        Type.IMAGE -> "image/*"
        Type.AUDIO -> "audio/*"
        Type.VIDEO -> "video/*"
        Type.FILE -> "application/octet-stream"
    }
}
