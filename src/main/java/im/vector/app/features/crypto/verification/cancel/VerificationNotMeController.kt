package im.vector.app.features.crypto.verification.cancel

import com.airbnb.epoxy.EpoxyController
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.BottomSheetDividerItem_
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationActionItem_
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationNoticeItem_
import im.vector.app.features.html.EventHtmlRenderer

/**
 * Tells the user that a session they do not know asked to be verified, and offers to refuse it.
 */
class VerificationNotMeController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val eventHtmlRenderer: EventHtmlRenderer
) : EpoxyController() {

    interface Listener {
        fun onTapSettings()
    }

    var listener: Listener? = null

    fun update() {
        requestModelBuild()
    }

    override fun buildModels() {
        BottomSheetVerificationNoticeItem_()
                .id("notice")
                .notice(eventHtmlRenderer.render(stringProvider.getString(R.string.verify_not_me_self_verification)))
                .addTo(this)
        BottomSheetDividerItem_()
                .id("sep0")
                .addTo(this)
        BottomSheetVerificationActionItem_()
                .id("settings")
                .title(stringProvider.getString(R.string.verification_not_me_refuse))
                .titleColor(colorProvider.getColorFromAttribute(R.attr.colorError))
                .listener { listener?.onTapSettings() }
                .addTo(this)
    }
}
