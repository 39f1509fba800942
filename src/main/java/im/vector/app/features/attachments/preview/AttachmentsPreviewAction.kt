package im.vector.app.features.attachments.preview

import im.vector.app.core.platform.VectorViewModelAction

sealed class AttachmentsPreviewAction : VectorViewModelAction {
    data class SetCurrentAttachment(val index: Int) : AttachmentsPreviewAction()
    object RemoveCurrentAttachment : AttachmentsPreviewAction()
    data class SetSendImagesWithOriginalSize(val value: Boolean) : AttachmentsPreviewAction()
}
