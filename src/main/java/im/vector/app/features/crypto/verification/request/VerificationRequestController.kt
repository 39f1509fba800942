package im.vector.app.features.crypto.verification.request

import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.aldatia.base_app.R
import im.vector.app.core.epoxy.NoResultItem_
import im.vector.app.core.epoxy.bottomsheet.BottomSheetActionItem_
import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.crypto.verification.VerificationBottomSheetViewState
import im.vector.app.features.crypto.verification.epoxy.BottomSheetSelfWaitItem_
import im.vector.app.features.crypto.verification.epoxy.BottomSheetVerificationWaitingItem_

/**
 * The open request of a verification: what this side can do next, or what it waits for.
 */
class VerificationRequestController(
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider
) : EpoxyController() {

    interface Listener {
        fun onClickOnVerificationStart()
        fun onClickOnAccept()
        fun onClickOnManuallyVerified()
        fun onClickOnCancel()
        fun onClickOnWasNotMe()
        fun onClickOnVerifyFromPassphrase()
    }

    var listener: Listener? = null
    private var viewState: VerificationBottomSheetViewState? = null

    fun update(viewState: VerificationBottomSheetViewState) {
        this.viewState = viewState
        requestModelBuild()
    }

    override fun buildModels() {
        val state = viewState ?: return
        val otherName = state.otherUserDisplayName ?: state.otherUserId
        val request = state.pendingRequest()
        when {
            state.pendingRequest is Loading                -> {
                BottomSheetVerificationWaitingItem_()
                        .id("sending")
                        .title(stringProvider.getString(R.string.verification_request_sending))
                        .addTo(this)
            }
            request == null                                -> {
                (state.pendingRequest as? Fail)?.let { failure ->
                    NoResultItem_()
                            .id("failure")
                            .text(failure.error.localizedMessage ?: stringProvider.getString(R.string.unknown_error))
                            .addTo(this)
                }
                NoResultItem_()
                        .id("notice")
                        .text(if (state.isMe) {
                            stringProvider.getString(R.string.verification_request_notice_self)
                        } else {
                            stringProvider.getString(R.string.verification_request_notice, otherName)
                        })
                        .addTo(this)
                BottomSheetActionItem_()
                        .id("start")
                        .text(stringProvider.getString(R.string.verification_request_start))
                        .listener { listener?.onClickOnVerificationStart() }
                        .addTo(this)
                verifyFromPassphraseItem(state)
            }
            request.handledByOtherSession                  -> {
                NoResultItem_()
                        .id("other_session")
                        .text(stringProvider.getString(R.string.verification_request_handled_elsewhere))
                        .addTo(this)
            }
            !request.hasReadyInfo && request.isIncoming    -> {
                NoResultItem_()
                        .id("incoming")
                        .text(stringProvider.getString(R.string.verification_request_incoming, otherName))
                        .addTo(this)
                BottomSheetActionItem_()
                        .id("accept")
                        .text(stringProvider.getString(R.string.verification_request_accept))
                        .listener { listener?.onClickOnAccept() }
                        .addTo(this)
                if (state.isMe) {
                    BottomSheetActionItem_()
                            .id("not_me")
                            .text(stringProvider.getString(R.string.verification_request_was_not_me))
                            .listener { listener?.onClickOnWasNotMe() }
                            .addTo(this)
                }
                cancelItem()
            }
            !request.hasReadyInfo && state.isMe            -> {
                BottomSheetSelfWaitItem_().id("self_waiting").addTo(this)
                verifyFromPassphraseItem(state)
                cancelItem()
            }
            !request.hasReadyInfo                          -> {
                BottomSheetVerificationWaitingItem_()
                        .id("waiting")
                        .title(stringProvider.getString(R.string.verification_request_waiting, otherName))
                        .addTo(this)
                cancelItem()
            }
            else                                           -> {
                NoResultItem_()
                        .id("compare")
                        .text(stringProvider.getString(R.string.verification_request_compare, request.otherDeviceId ?: otherName))
                        .addTo(this)
                BottomSheetActionItem_()
                        .id("verified")
                        .text(stringProvider.getString(R.string.verification_request_they_match))
                        .listener { listener?.onClickOnManuallyVerified() }
                        .addTo(this)
                cancelItem()
            }
        }
    }

    /** This session can also read the cross-signing keys from secure storage, with its passphrase or key. */
    private fun verifyFromPassphraseItem(state: VerificationBottomSheetViewState) {
        if (!state.isMe || !state.quadSContainsSecrets) return
        BottomSheetActionItem_()
                .id("passphrase")
                .text(stringProvider.getString(R.string.verification_use_passphrase))
                .listener { listener?.onClickOnVerifyFromPassphrase() }
                .addTo(this)
    }

    private fun cancelItem() {
        BottomSheetActionItem_()
                .id("cancel")
                .text(stringProvider.getString(R.string.verification_request_cancel))
                .destructive(true)
                .listener { listener?.onClickOnCancel() }
                .addTo(this)
    }
}
