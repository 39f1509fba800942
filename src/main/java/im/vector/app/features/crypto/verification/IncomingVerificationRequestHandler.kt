package im.vector.app.features.crypto.verification

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.aldatia.base_app.R
import com.aldatia.base_app.ui.base_activities.AldatiaChatBaseActivity
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.popup.VerificationVectorAlert
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import timber.log.Timber
import unnamed.PickerItem
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Tells the user of verification requests that other users, or the user's other devices, send
 * to this device: a popup alert shows who asks, opens the verification when tapped and declines
 * it with "Ignore". The alert goes away once the request is handled, cancelled or answered on
 * another device.
 */
@Singleton
class IncomingVerificationRequestHandler @Inject constructor(
        private val context: Context,
        private var avatarRenderer: Provider<AvatarRenderer>,
        private val popupAlertManager: PopupAlertManager
) : VerificationService.Listener {

    private var session: Session? = null

    // Declining sends a message to the other device, off the main thread's flow.
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun start(session: Session) {
        this.session = session
        session.cryptoService().verificationService().addListener(this)
    }

    fun stop() {
        session?.cryptoService()?.verificationService()?.removeListener(this)
        this.session = null
    }

    override fun verificationRequestCreated(pr: PendingVerificationRequest) {
        // Requests sent from this device need no alert.
        if (!pr.isIncoming) return
        val session = session ?: return
        val user = session.getUser(pr.otherUserId)
        val displayName = user?.displayName ?: pr.otherUserId
        val description = if (pr.otherUserId == session.myUserId) {
            context.getString(R.string.verification_request_from_own_device)
        } else {
            context.getString(R.string.verification_request_from_user, displayName)
        }
        val alert = VerificationVectorAlert(
                uid = uniqueIdForVerificationRequest(pr),
                title = context.getString(R.string.verification_request_title),
                description = description,
                matrixItem = PickerItem.UserItem(pr.otherUserId, displayName, user?.avatarUrl),
                avatarRenderer = avatarRenderer.get(),
                // Inside a chat screen the verification can be opened from the alert.
                shouldBeDisplayedIn = { activity -> activity is AldatiaChatBaseActivity }
        )
        alert.contentAction = Runnable {
            (popupAlertManager.currentActivity() as? AldatiaChatBaseActivity)?.let { activity ->
                activity.navigator.performDeviceVerification(activity, pr.otherUserId, pr.roomId, pr.transactionId)
            }
        }
        alert.addButton(context.getString(R.string.verification_request_ignore), Runnable {
            declineRequest(pr)
        })
        alert.dismissedAction = Runnable { declineRequest(pr) }
        popupAlertManager.postVectorAlert(alert)
    }

    override fun verificationRequestUpdated(pr: PendingVerificationRequest) {
        // Once ready, the request goes on in the verification screen; once over, there is nothing
        // left to answer; a request another device took is no longer this device's.
        if (pr.isIncoming && (pr.hasReadyInfo || pr.handledByOtherSession || pr.isTerminal)) {
            popupAlertManager.cancelAlert(uniqueIdForVerificationRequest(pr))
        }
    }

    private fun declineRequest(pr: PendingVerificationRequest) {
        val session = session ?: return
        coroutineScope.launch {
            try {
                session.cryptoService().verificationService().cancelVerificationRequest(pr)
            } catch (failure: Throwable) {
                Timber.w(failure, "## failed to decline verification request ${pr.transactionId}")
            }
        }
    }

    private fun uniqueIdForVerificationRequest(pr: PendingVerificationRequest) =
            "verificationRequest_${pr.transactionId}"
}
