package im.vector.app.features.crypto.verification

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.resources.StringProvider
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.json.JSONObject

/**
 * Drives one verification with a device of another user or of this account: sends or accepts the
 * request, concludes it once the user compared the devices, or cancels it. The request's changes
 * come from the SDK's verification listener.
 */
class VerificationBottomSheetViewModel(
        initialState: VerificationBottomSheetViewState,
        private val args: VerificationBottomSheet.VerificationArgs,
        private val session: Session,
        private val supportedVerificationMethodsProvider: SupportedVerificationMethodsProvider,
        private val stringProvider: StringProvider
) : VectorViewModel<VerificationBottomSheetViewState, VerificationAction, VerificationBottomSheetViewEvents>(initialState),
        VerificationService.Listener {

    interface Factory {
        fun create(initialState: VerificationBottomSheetViewState, args: VerificationBottomSheet.VerificationArgs): VerificationBottomSheetViewModel
    }

    companion object : MavericksViewModelFactory<VerificationBottomSheetViewModel, VerificationBottomSheetViewState> {
        override fun create(viewModelContext: ViewModelContext, state: VerificationBottomSheetViewState): VerificationBottomSheetViewModel {
            val fragment: VerificationBottomSheet = (viewModelContext as FragmentViewModelContext).fragment()
            val args: VerificationBottomSheet.VerificationArgs = viewModelContext.args()
            return fragment.verificationViewModelFactory.create(state, args)
        }
    }

    private val verificationService = session.cryptoService().verificationService()

    init {
        verificationService.addListener(this)
        val request = verificationService.getExistingVerificationRequest(args.otherUserId, args.verificationId)
        val displayName = args.roomId
                ?.let { session.getRoomMemberSummary(args.otherUserId, it)?.displayName }
                ?: session.getUser(args.otherUserId)?.displayName
        setState {
            copy(
                    otherUserDisplayName = displayName,
                    isMe = args.otherUserId == session.myUserId,
                    transactionId = request?.transactionId ?: transactionId,
                    pendingRequest = if (request != null) Success(request) else pendingRequest
            )
        }
        if (args.otherUserId == session.myUserId) {
            viewModelScope.launch {
                val keyId = runCatching { session.cryptoService().sharedSecretStorageService().getDefaultKeyId() }.getOrNull()
                setState { copy(quadSContainsSecrets = keyId != null) }
            }
        }
    }

    override fun onCleared() {
        verificationService.removeListener(this)
        super.onCleared()
    }

    override fun handle(action: VerificationAction) {
        when (action) {
            VerificationAction.RequestVerification       -> handleRequestVerification()
            VerificationAction.ReadyPendingVerification  -> handleReadyPendingVerification()
            VerificationAction.MarkAsManuallyVerified    -> handleMarkAsManuallyVerified()
            VerificationAction.CancelPendingVerification -> handleCancel()
            VerificationAction.GotItConclusion           -> _viewEvents.trySend(VerificationBottomSheetViewEvents.Dismiss)
            VerificationAction.AskForCancel              -> handleAskForCancel()
            VerificationAction.ResumeVerification        -> setState { copy(userWantsToCancel = false) }
            VerificationAction.SelfVerificationWasNotMe  -> setState { copy(userThinkItsNotHim = true) }
            VerificationAction.StartSASVerification      -> setState { copy(sasStarted = true) }
            is VerificationAction.GotResultFromScanning  -> handleScanResult(action.result)
            VerificationAction.VerifyFromPassphrase      -> _viewEvents.trySend(VerificationBottomSheetViewEvents.AccessSecretStore)
            is VerificationAction.GotResultFromSsss      -> handleSecretsImport(action.cypherData)
        }
    }

    /** Trusts the cross-signing keys when the secrets from secure storage make them; else tells why not. */
    private fun handleSecretsImport(cypherData: String) {
        setState { copy(quadSImport = Loading()) }
        viewModelScope.launch {
            val secrets = JSONObject(cypherData).let { json -> json.keys().asSequence().associateWith { json.getString(it) } }
            val trusted = runCatching { session.cryptoService().crossSigningService().checkTrustFromPrivateKeys(secrets) }
            if (trusted.getOrNull() == true) {
                setState { copy(quadSImport = Success(Unit)) }
            } else {
                setState { copy(quadSImport = Uninitialized) }
                trusted.exceptionOrNull()?.let { sendError(it) }
                        ?: _viewEvents.trySend(VerificationBottomSheetViewEvents.ModalError(stringProvider.getString(R.string.verification_from_passphrase_failed)))
            }
        }
    }

    private fun handleRequestVerification() = withState { state ->
        if (state.pendingRequest is Loading) return@withState
        setState { copy(pendingRequest = Loading()) }
        viewModelScope.launch {
            runCatching {
                verificationService.requestKeyVerification(supportedVerificationMethodsProvider.provide(), state.otherUserId, null)
            }
                    .onSuccess { setState { copy(transactionId = it.transactionId, pendingRequest = Success(it)) } }
                    .onFailure { setState { copy(pendingRequest = Fail(it)) } }
        }
    }

    private fun handleReadyPendingVerification() = withState { state ->
        val transactionId = state.transactionId ?: return@withState
        viewModelScope.launch {
            val accepted = runCatching {
                verificationService.readyPendingVerification(supportedVerificationMethodsProvider.provide(), state.otherUserId, transactionId)
            }
            if (accepted.getOrNull() != true) {
                val message = accepted.exceptionOrNull()?.localizedMessage
                        ?: stringProvider.getString(R.string.verification_request_not_found)
                _viewEvents.trySend(VerificationBottomSheetViewEvents.ModalError(message))
            }
        }
    }

    private fun handleScanResult(result: String) = withState { state ->
        val transactionId = state.transactionId ?: return@withState
        viewModelScope.launch {
            runCatching { verificationService.reciprocateQRVerification(state.otherUserId, transactionId, result) }
                    .onFailure { sendError(it) }
        }
    }

    private fun handleMarkAsManuallyVerified() = withState { state ->
        val transactionId = state.transactionId ?: return@withState
        viewModelScope.launch {
            runCatching { verificationService.markVerificationDone(state.otherUserId, transactionId) }
                    .onFailure { sendError(it) }
        }
    }

    /**
     * Nothing sent yet, or nothing left to cancel: the sheet closes at once; else the user
     * confirms first.
     */
    private fun handleAskForCancel() = withState { state ->
        val request = state.pendingRequest()
        if (request == null || request.isTerminal) {
            _viewEvents.trySend(VerificationBottomSheetViewEvents.Dismiss)
        } else {
            setState { copy(userWantsToCancel = true) }
        }
    }

    private fun handleCancel() = withState { state ->
        val request = state.pendingRequest()
        if (request == null || request.isTerminal) {
            _viewEvents.trySend(VerificationBottomSheetViewEvents.Dismiss)
            return@withState
        }
        viewModelScope.launch {
            runCatching { verificationService.cancelVerificationRequest(request) }
                    .onSuccess { _viewEvents.trySend(VerificationBottomSheetViewEvents.Dismiss) }
                    .onFailure { sendError(it) }
        }
    }

    private fun sendError(throwable: Throwable) {
        _viewEvents.trySend(VerificationBottomSheetViewEvents.ModalError(
                throwable.localizedMessage ?: stringProvider.getString(R.string.unknown_error)))
    }

    override fun verificationRequestCreated(pr: PendingVerificationRequest) {
        verificationRequestUpdated(pr)
    }

    override fun verificationRequestUpdated(pr: PendingVerificationRequest) = withState { state ->
        if (pr.otherUserId != state.otherUserId) return@withState
        // Without a transaction yet, the first request with that user is the one this sheet follows.
        if (state.transactionId != null && pr.transactionId != state.transactionId) return@withState
        val sasStarted = state.sasStarted || verificationService.getEmojiCodeRepresentation(pr.otherUserId, pr.transactionId) != null
        setState { copy(transactionId = pr.transactionId, pendingRequest = Success(pr), sasStarted = sasStarted) }
    }
}
