package im.vector.app.features.crypto.verification.emoji

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.EmptyViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.features.crypto.verification.VerificationBottomSheet
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService

/**
 * The short authentication string of a verification: emojis (with their names) both users compare.
 */
data class VerificationEmojiCodeViewState(
        val otherUserId: String = "",
        val transactionId: String? = null,
        val emojiDescription: Async<List<Pair<String, String>>> = Uninitialized,
        val isWaitingFromOther: Boolean = false,
        val request: PendingVerificationRequest? = null
) : MavericksState {
    constructor(args: VerificationBottomSheet.VerificationArgs) : this(
            otherUserId = args.otherUserId,
            transactionId = args.verificationId
    )
}

sealed class VerificationEmojiCodeAction : VectorViewModelAction {
    /** The user says the emojis match ([match] true) or not. */
    data class ConfirmMatch(val match: Boolean) : VerificationEmojiCodeAction()
}

/**
 * Follows the request of the sheet's arguments: once it is ready, starts the short authentication string
 * exchange and shows the emojis both devices derive from the exchanged keys; the user confirms they
 * match (this device sends its MAC) or not (the exchange is cancelled).
 */
class VerificationEmojiCodeViewModel(
        initialState: VerificationEmojiCodeViewState,
        private val session: Session
) : VectorViewModel<VerificationEmojiCodeViewState, VerificationEmojiCodeAction, EmptyViewEvents>(initialState),
        VerificationService.Listener {

    interface Factory {
        fun create(initialState: VerificationEmojiCodeViewState): VerificationEmojiCodeViewModel
    }

    companion object : MavericksViewModelFactory<VerificationEmojiCodeViewModel, VerificationEmojiCodeViewState> {
        override fun create(viewModelContext: ViewModelContext, state: VerificationEmojiCodeViewState): VerificationEmojiCodeViewModel {
            val fragment: VerificationEmojiCodeFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    private val verificationService = session.cryptoService().verificationService()

    init {
        verificationService.addListener(this)
        withState { state ->
            onRequest(verificationService.getExistingVerificationRequest(state.otherUserId, state.transactionId))
        }
    }

    override fun verificationRequestUpdated(pr: PendingVerificationRequest) {
        withState { state ->
            if (pr.otherUserId == state.otherUserId && pr.transactionId == state.transactionId) onRequest(pr)
        }
    }

    private fun onRequest(request: PendingVerificationRequest?) {
        val emojis = request?.let { verificationService.getEmojiCodeRepresentation(it.otherUserId, it.transactionId) }
        setState {
            copy(
                    request = request,
                    emojiDescription = when {
                        request == null || request.isTerminal -> emojiDescription
                        emojis != null                        -> Success(emojis.map { it.emoji to it.name })
                        else                                  -> Loading()
                    }
            )
        }
        if (request != null && request.hasReadyInfo && !request.isTerminal && emojis == null) {
            viewModelScope.launch {
                runCatching { verificationService.beginKeyVerification(request.otherUserId, request.transactionId) }
                        .onFailure { setState { copy(emojiDescription = Fail(it)) } }
            }
        }
    }

    override fun handle(action: VerificationEmojiCodeAction) {
        when (action) {
            is VerificationEmojiCodeAction.ConfirmMatch -> confirm(action.match)
        }
    }

    private fun confirm(match: Boolean) = withState { state ->
        val request = state.request ?: return@withState
        setState { copy(isWaitingFromOther = match) }
        viewModelScope.launch {
            runCatching {
                if (match) {
                    verificationService.userHasVerifiedShortCode(request.otherUserId, request.transactionId)
                } else {
                    verificationService.shortCodeDoesNotMatch(request.otherUserId, request.transactionId)
                }
            }.onFailure { setState { copy(isWaitingFromOther = false, emojiDescription = Fail(it)) } }
        }
    }

    override fun onCleared() {
        verificationService.removeListener(this)
        super.onCleared()
    }
}
