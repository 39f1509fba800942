package im.vector.app.features.crypto.verification.cancel

import com.airbnb.epoxy.EpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.BottomSheetDividerItem_
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewState
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationActionItem_
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationNoticeItem_

/**
 * Asks to confirm the cancellation of a verification: what stopping means, then cancel or go on.
 */
class VerificationCancelController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider
) : EpoxyController() {

    interface Listener {
        fun onTapCancel()
        fun onTapContinue()
    }

    var listener: Listener? = null
    private var viewState: VerificationBottomSheetViewState? = null

    fun update(viewState: VerificationBottomSheetViewState) {
        this.viewState = viewState
        requestModelBuild()
    }

    override fun buildModels() {
        val state = viewState ?: return
        BottomSheetVerificationNoticeItem_()
                .id("notice")
                .notice(if (state.isMe) {
                    stringProvider.getString(R.string.verify_cancel_self_verification_from_trusted)
                } else {
                    stringProvider.getString(R.string.verify_cancel_other, state.otherUserDisplayName ?: state.otherUserId, state.otherUserId)
                })
                .addTo(this)
        BottomSheetDividerItem_()
                .id("sep0")
                .addTo(this)
        BottomSheetVerificationActionItem_()
                .id("cancel")
                .title(stringProvider.getString(R.string.skip))
                .titleColor(colorProvider.getColorFromAttribute(R.attr.colorError))
                .listener { listener?.onTapCancel() }
                .addTo(this)
        BottomSheetDividerItem_()
                .id("sep1")
                .addTo(this)
        BottomSheetVerificationActionItem_()
                .id("continue")
                .title(stringProvider.getString(R.string.verification_cancel_continue))
                .titleColor(colorProvider.getColorFromAttribute(R.attr.colorPrimary))
                .listener { listener?.onTapContinue() }
                .addTo(this)
    }
}
