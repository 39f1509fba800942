package im.vector.app.features.crypto.verification.conclusion

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Success
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.NoResultItem_
import im.vector.app.core.epoxy.bottomsheet.BottomSheetActionItem_
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewState
import im.vector.app.features.html.EventHtmlRenderer
import org.gallarel.android.sdk.api.session.crypto.verification.CancelCode

/**
 * How a verification ended: verified, or cancelled and why, with a button that closes the sheet.
 */
class VerificationConclusionController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val eventHtmlRenderer: EventHtmlRenderer
) : EpoxyController() {

    interface Listener {
        fun onButtonTapped()
    }

    var listener: Listener? = null
    private var viewState: VerificationBottomSheetViewState? = null

    fun update(viewState: VerificationBottomSheetViewState) {
        this.viewState = viewState
        requestModelBuild()
    }

    override fun buildModels() {
        val state = viewState ?: return
        val request = state.pendingRequest()
        // This session may also have been verified with the cross-signing keys from secure storage.
        val isSuccessful = state.quadSImport is Success || request?.isSuccessful == true
        if (request == null && !isSuccessful) return
        val cancelCode = request?.cancelConclusion
        // The notices are written in markdown; the rows show them as plain text.
        val notice = when {
            isSuccessful                                -> stringProvider.getString(
                    if (state.isMe) R.string.verification_conclusion_ok_self_notice else R.string.verification_conclusion_ok_notice)
            cancelCode == CancelCode.MismatchedKeys ||
                    cancelCode == CancelCode.MismatchedSas ||
                    cancelCode == CancelCode.MismatchedCommitment -> stringProvider.getString(R.string.verification_conclusion_compromised)
            else                                        -> stringProvider.getString(R.string.verification_conclusion_not_secure,
                    cancelCode?.humanReadable ?: CancelCode.User.humanReadable)
        }
        NoResultItem_()
                .id("notice")
                .text(eventHtmlRenderer.render(notice).toString().trim())
                .addTo(this)
        BottomSheetActionItem_()
                .id("done")
                .text(stringProvider.getString(R.string.ok))
                .destructive(!isSuccessful)
                .listener { listener?.onButtonTapped() }
                .addTo(this)
    }
}
