package im.vector.app.features.crypto.verification

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest

/**
 * A verification between this device and a device of [otherUserId]: the request as the SDK last
 * reported it, and who the other side is.
 */
data class VerificationBottomSheetViewState(
        val otherUserId: String,
        val transactionId: String? = null,
        val roomId: String? = null,
        /** The other user's display name, when a room of the session knows them. */
        val otherUserDisplayName: String? = null,
        /** The other side is another device of this account. */
        val isMe: Boolean = false,
        val pendingRequest: Async<PendingVerificationRequest> = Uninitialized,
        /** The user asked to cancel and has not confirmed yet. */
        val userWantsToCancel: Boolean = false,
        /** The user says another session of the account sent the request without them. */
        val userThinkItsNotHim: Boolean = false,
        /** The emojis are compared: chosen by the user or started by the other device. */
        val sasStarted: Boolean = false,
        /** The account keeps secrets in secure storage (this session can be verified with its passphrase). */
        val quadSContainsSecrets: Boolean = false,
        /** The cross-signing secrets read from secure storage, being imported. */
        val quadSImport: Async<Unit> = Uninitialized
) : MavericksState {

    constructor(args: VerificationBottomSheet.VerificationArgs) : this(
            otherUserId = args.otherUserId,
            transactionId = args.verificationId,
            roomId = args.roomId
    )
}
