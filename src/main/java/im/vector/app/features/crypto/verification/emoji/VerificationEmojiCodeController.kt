package im.vector.app.features.crypto.verification.emoji

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.aldatia.base_app.R
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationActionItem_
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationEmojisItem_
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationNoticeItem_
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationWaitingItem_

/**
 * The emojis to compare with the other device, and the buttons to say whether they match.
 */
class VerificationEmojiCodeController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val errorFormatter: ErrorFormatter
) : EpoxyController() {

    interface Listener {
        fun onDoNotMatchButtonTapped()
        fun onMatchButtonTapped()
    }

    var listener: Listener? = null
    private var viewState: VerificationEmojiCodeViewState? = null

    fun update(viewState: VerificationEmojiCodeViewState) {
        this.viewState = viewState
        requestModelBuild()
    }

    override fun buildModels() {
        val state = viewState ?: return
        when (val emojis = state.emojiDescription) {
            is Success -> {
                BottomSheetVerificationNoticeItem_()
                        .id("notice")
                        .notice(stringProvider.getString(R.string.verification_emoji_notice))
                        .addTo(this)
                BottomSheetVerificationEmojisItem_()
                        .id("emojis")
                        .emojis(emojis.invoke())
                        .addTo(this)
                if (state.isWaitingFromOther) {
                    BottomSheetVerificationWaitingItem_()
                            .id("waiting")
                            .title(stringProvider.getString(R.string.verification_request_waiting, state.otherUserId))
                            .addTo(this)
                } else {
                    BottomSheetVerificationActionItem_()
                            .id("ko")
                            .title(stringProvider.getString(R.string.verification_sas_do_not_match))
                            .titleColor(colorProvider.getColorFromAttribute(R.attr.colorError))
                            .listener { listener?.onDoNotMatchButtonTapped() }
                            .addTo(this)
                    BottomSheetVerificationActionItem_()
                            .id("ok")
                            .title(stringProvider.getString(R.string.verification_request_they_match))
                            .titleColor(colorProvider.getColorFromAttribute(R.attr.colorPrimary))
                            .listener { listener?.onMatchButtonTapped() }
                            .addTo(this)
                }
            }
            is Fail    -> {
                BottomSheetVerificationNoticeItem_()
                        .id("error")
                        .notice(errorFormatter.toHumanReadable(emojis.error))
                        .addTo(this)
                BottomSheetVerificationActionItem_()
                        .id("ko")
                        .title(stringProvider.getString(R.string.verification_request_cancel))
                        .titleColor(colorProvider.getColorFromAttribute(R.attr.colorError))
                        .listener { listener?.onDoNotMatchButtonTapped() }
                        .addTo(this)
            }
            is Loading -> Unit
            else       -> {
                BottomSheetVerificationWaitingItem_()
                        .id("waiting")
                        .title(stringProvider.getString(R.string.verification_request_waiting, state.otherUserId))
                        .addTo(this)
            }
        }
        if (state.emojiDescription is Loading) {
            BottomSheetVerificationWaitingItem_()
                    .id("loading")
                    .title(stringProvider.getString(R.string.please_wait))
                    .addTo(this)
        }
    }
}
