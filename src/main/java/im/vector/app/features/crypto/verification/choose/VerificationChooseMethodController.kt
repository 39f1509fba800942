package im.vector.app.features.crypto.verification.choose

import com.airbnb.epoxy.EpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationActionItem_
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationNoticeItem_

/**
 * The verification methods the two devices have in common, and a way to cancel the request.
 */
class VerificationChooseMethodController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider
) : EpoxyController() {

    interface Listener {
        fun onClickOnCancel()
    }

    var listener: Listener? = null
    private var viewState: VerificationChooseMethodViewState? = null

    fun update(viewState: VerificationChooseMethodViewState) {
        this.viewState = viewState
        requestModelBuild()
    }

    override fun buildModels() {
        val state = viewState ?: return
        if (!state.requestFound) {
            BottomSheetVerificationNoticeItem_()
                    .id("notFound")
                    .notice(stringProvider.getString(R.string.verification_request_not_found))
                    .addTo(this)
            return
        }
        val methods = listOfNotNull(
                R.string.verification_choose_method_sas.takeIf { state.sasModeAvailable },
                R.string.verification_choose_method_scan.takeIf { state.otherCanShowQrCode },
                R.string.verification_choose_method_show.takeIf { state.otherCanScanQrCode }
        )
        BottomSheetVerificationNoticeItem_()
                .id("notice")
                .notice(stringProvider.getString(
                        if (methods.isEmpty()) R.string.verification_choose_method_none else R.string.verification_choose_method_notice))
                .addTo(this)
        methods.forEach { method ->
            BottomSheetVerificationNoticeItem_()
                    .id("method$method")
                    .notice(stringProvider.getString(method))
                    .addTo(this)
        }
        BottomSheetVerificationActionItem_()
                .id("cancel")
                .title(stringProvider.getString(R.string.verification_request_cancel))
                .titleColor(colorProvider.getColorFromAttribute(R.attr.colorError))
                .listener { listener?.onClickOnCancel() }
                .addTo(this)
    }
}
