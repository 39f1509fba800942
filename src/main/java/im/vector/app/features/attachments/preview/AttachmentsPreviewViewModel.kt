package im.vector.app.features.attachments.preview

import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel

/**
 * Keeps the attachments of the preview, which one shows, and whether images go uncompressed.
 */
class AttachmentsPreviewViewModel(
        initialState: AttachmentsPreviewViewState
) : VectorViewModel<AttachmentsPreviewViewState, AttachmentsPreviewAction, EmptyViewEvents>(initialState) {

    companion object : MavericksViewModelFactory<AttachmentsPreviewViewModel, AttachmentsPreviewViewState> {
        override fun create(viewModelContext: ViewModelContext, state: AttachmentsPreviewViewState): AttachmentsPreviewViewModel {
            return AttachmentsPreviewViewModel(state)
        }

        override fun initialState(viewModelContext: ViewModelContext): AttachmentsPreviewViewState {
            val args: AttachmentsPreviewArgs = viewModelContext.args()
            return AttachmentsPreviewViewState(args.attachments, sendImagesWithOriginalSize = args.sendImagesWithOriginalSize)
        }
    }

    override fun handle(action: AttachmentsPreviewAction) {
        when (action) {
            is AttachmentsPreviewAction.SetCurrentAttachment          -> setState {
                copy(currentAttachmentIndex = action.index.coerceIn(0, (attachments.size - 1).coerceAtLeast(0)))
            }
            AttachmentsPreviewAction.RemoveCurrentAttachment          -> setState {
                val remaining = attachments.filterIndexed { index, _ -> index != currentAttachmentIndex }
                copy(attachments = remaining, currentAttachmentIndex = currentAttachmentIndex.coerceAtMost((remaining.size - 1).coerceAtLeast(0)))
            }
            is AttachmentsPreviewAction.SetSendImagesWithOriginalSize -> setState { copy(sendImagesWithOriginalSize = action.value) }
        }
    }
}
