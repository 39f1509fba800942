package im.vector.app.features.attachments.preview

import com.airbnb.mvrx.MavericksState
import org.gallarel.android.sdk.api.session.content.ContentAttachmentData

/**
 * The attachments picked for sending, which one the pager shows, and whether images are sent
 * as they are instead of compressed.
 */
data class AttachmentsPreviewViewState(
        val attachments: List<ContentAttachmentData>,
        val currentAttachmentIndex: Int = 0,
        val sendImagesWithOriginalSize: Boolean = false
) : MavericksState
