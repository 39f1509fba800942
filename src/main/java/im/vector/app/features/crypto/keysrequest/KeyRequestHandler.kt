package im.vector.app.features.crypto.keysrequest

import android.content.Context
import com.aldatia.base_app.R
import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.features.popup.PopupAlertManager
import im.vector.app.features.popup.VectorAlert
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.crypto.GossipingRequestListener
import org.gallarel.android.sdk.api.session.crypto.IncomingRequestCancellation
import org.gallarel.android.sdk.api.session.crypto.IncomingRoomKeyRequest
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Asks the user what to do when another device of the account requests the keys of encrypted
 * messages. Requests of one device are grouped under one popup alert; sharing or ignoring answers
 * all of them. A device that cancels all its requests takes its alert away.
 */
@Singleton
class KeyRequestHandler @Inject constructor(
        private val context: Context,
        private val popupAlertManager: PopupAlertManager,
        private val dateFormatter: VectorDateFormatter
) : GossipingRequestListener {

    // The pending requests of each device, under the id of the device's alert.
    private val alertsToRequests = HashMap<String, ArrayList<IncomingRoomKeyRequest>>()

    private var session: Session? = null

    fun start(session: Session) {
        this.session = session
        session.cryptoService().addRoomKeysRequestListener(this)
    }

    fun stop() {
        session?.cryptoService()?.removeRoomKeysRequestListener(this)
        session = null
        synchronized(alertsToRequests) {
            alertsToRequests.keys.forEach { popupAlertManager.cancelAlert(it) }
            alertsToRequests.clear()
        }
    }

    /**
     * A request from a device other than this one. The first request of a device posts the alert;
     * later ones join it.
     */
    override fun onRoomKeyRequest(request: IncomingRoomKeyRequest) {
        val userId = request.userId ?: return
        val deviceId = request.deviceId ?: return
        if (userId != session?.myUserId) {
            // Keys are only shared with the user's own devices.
            Timber.w("## onRoomKeyRequest() : key request from another user ignored")
            return
        }
        val alertId = alertId(userId, deviceId)
        synchronized(alertsToRequests) {
            val requests = alertsToRequests[alertId]
            if (requests != null) {
                if (requests.none { it.requestId == request.requestId }) {
                    requests.add(request)
                }
                return
            }
            alertsToRequests[alertId] = arrayListOf(request)
        }
        postAlert(alertId, deviceId, request.localCreationTimestamp)
    }

    /**
     * The device no longer needs the keys of [request]. When none of its requests is left, its
     * alert goes away.
     */
    override fun onRoomKeyRequestCancellation(request: IncomingRequestCancellation) {
        val userId = request.userId ?: return
        val deviceId = request.deviceId ?: return
        val alertId = alertId(userId, deviceId)
        synchronized(alertsToRequests) {
            val requests = alertsToRequests[alertId] ?: return
            requests.removeAll { it.requestId == request.requestId }
            if (requests.isNotEmpty()) {
                return
            }
            alertsToRequests.remove(alertId)
        }
        popupAlertManager.cancelAlert(alertId)
    }

    private fun postAlert(alertId: String, deviceId: String, requestTimestamp: Long?) {
        val description = context.getString(R.string.key_share_request_description,
                deviceId,
                dateFormatter.format(requestTimestamp, true))
        val alert = VectorAlert(
                alertId,
                context.getString(R.string.key_share_request_title),
                description,
                null
        )
        alert.addButton(context.getString(R.string.key_share_request_share), Runnable { handleRequests(alertId, share = true) })
        alert.addButton(context.getString(R.string.key_share_request_ignore), Runnable { handleRequests(alertId, share = false) })
        // A dismissed alert answers nothing: the device may ask again later.
        alert.dismissedAction = Runnable { forgetRequests(alertId) }
        popupAlertManager.postVectorAlert(alert)
    }

    /**
     * Shares the keys with, or ignores, every pending request of the alert's device.
     */
    private fun handleRequests(alertId: String, share: Boolean) {
        val requests = forgetRequests(alertId)
        requests.forEach { request ->
            if (share) {
                request.share?.run()
            } else {
                request.ignore?.run()
            }
        }
    }

    private fun forgetRequests(alertId: String): List<IncomingRoomKeyRequest> {
        return synchronized(alertsToRequests) {
            alertsToRequests.remove(alertId).orEmpty()
        }
    }

    private fun alertId(userId: String, deviceId: String) = "keyRequest_${userId}_$deviceId"
}
