package org.gallarel.android.sdk.internal.crypto.verification

import android.os.Handler
import android.os.Looper
import org.gallarel.android.sdk.api.session.crypto.verification.CancelCode
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.crypto.model.rest.KeyVerificationCancel
import org.gallarel.android.sdk.internal.crypto.model.rest.KeyVerificationDone
import org.gallarel.android.sdk.internal.crypto.model.rest.KeyVerificationReady
import org.gallarel.android.sdk.internal.crypto.model.rest.KeyVerificationRequest
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Key verification requests over to-device messages (`m.key.verification.request`, `ready`, `done`,
 * `cancel`): the requests of the session are kept in memory, by other user.
 */
internal class DefaultVerificationService(
        private val myUserId: String,
        private val myDeviceId: String?,
        private val cryptoService: DefaultCryptoService,
        private val roomAPI: RoomAPI
) : VerificationService {

    private val moshi = MoshiProvider.providesMoshi()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val listeners = CopyOnWriteArraySet<VerificationService.Listener>()

    /** The requests with each other user, latest first. */
    private val pendingRequests = HashMap<String, MutableList<PendingVerificationRequest>>()

    override fun addListener(listener: VerificationService.Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: VerificationService.Listener) {
        listeners.remove(listener)
    }

    override fun getExistingVerificationRequests(otherUserId: String): List<PendingVerificationRequest> =
            synchronized(pendingRequests) { pendingRequests[otherUserId]?.toList().orEmpty() }

    override fun getExistingVerificationRequest(otherUserId: String, transactionId: String?): PendingVerificationRequest? {
        transactionId ?: return null
        return getExistingVerificationRequests(otherUserId).firstOrNull { it.transactionId == transactionId }
    }

    override suspend fun requestKeyVerification(methods: List<VerificationMethod>,
                                                otherUserId: String,
                                                otherDevices: List<String>?): PendingVerificationRequest {
        val transactionId = UUID.randomUUID().toString()
        val wireMethods = methods.toWireMethods()
        val request = KeyVerificationRequest(
                fromDevice = myDeviceId,
                methods = wireMethods,
                timestamp = System.currentTimeMillis(),
                transactionId = transactionId
        )
        val targets = otherDevices ?: listOf("*")
        sendToDevice(EVENT_TYPE_REQUEST, otherUserId, targets, moshi.adapter(KeyVerificationRequest::class.java).toJsonValue(request))
        val pending = PendingVerificationRequest(
                ageLocalTs = System.currentTimeMillis(),
                isIncoming = false,
                otherUserId = otherUserId,
                transactionId = transactionId,
                requestingDeviceId = myDeviceId,
                requestMethods = wireMethods
        )
        addRequest(pending)
        return pending
    }

    override suspend fun readyPendingVerification(methods: List<VerificationMethod>,
                                                  otherUserId: String,
                                                  transactionId: String): Boolean {
        val request = getExistingVerificationRequest(otherUserId, transactionId) ?: return false
        if (!request.isIncoming || request.hasReadyInfo || request.isTerminal) return false
        val otherDeviceId = request.requestingDeviceId ?: return false
        val accepted = methods.toWireMethods().filter { it in request.requestMethods }
        val ready = KeyVerificationReady(fromDevice = myDeviceId, methods = accepted, transactionId = transactionId)
        sendToDevice(EVENT_TYPE_READY, otherUserId, listOf(otherDeviceId), moshi.adapter(KeyVerificationReady::class.java).toJsonValue(ready))
        updateRequest(request.copy(readyDeviceId = myDeviceId, readyMethods = accepted))
        return true
    }

    override suspend fun cancelVerificationRequest(request: PendingVerificationRequest) {
        val cancel = KeyVerificationCancel(transactionId = request.transactionId, code = CancelCode.User.value, reason = CancelCode.User.humanReadable)
        val targets = request.otherDeviceId?.let { listOf(it) } ?: listOf("*")
        sendToDevice(EVENT_TYPE_CANCEL, request.otherUserId, targets, moshi.adapter(KeyVerificationCancel::class.java).toJsonValue(cancel))
        updateRequest(request.copy(cancelConclusion = CancelCode.User))
    }

    override fun declineVerificationRequestInDMs(otherUserId: String, transactionId: String, roomId: String) {
        val content = mapOf(
                "code" to CancelCode.User.value,
                "reason" to CancelCode.User.humanReadable,
                "m.relates_to" to mapOf("rel_type" to "m.reference", "event_id" to transactionId)
        )
        cryptoService.launch {
            roomAPI.send(roomId, EVENT_TYPE_CANCEL, UUID.randomUUID().toString(), content)
        }
        getExistingVerificationRequest(otherUserId, transactionId)?.let { updateRequest(it.copy(cancelConclusion = CancelCode.User)) }
    }

    override suspend fun markVerificationDone(otherUserId: String, transactionId: String) {
        val request = getExistingVerificationRequest(otherUserId, transactionId) ?: return
        val otherDeviceId = request.otherDeviceId ?: return
        val done = KeyVerificationDone(transactionId = transactionId)
        sendToDevice(EVENT_TYPE_DONE, otherUserId, listOf(otherDeviceId), moshi.adapter(KeyVerificationDone::class.java).toJsonValue(done))
        updateRequest(request.copy(isSuccessful = true))
        cryptoService.setDeviceVerification(true, otherUserId, otherDeviceId)
    }

    /** A to-device message of the sync; the verification ones move their request on. */
    fun onToDeviceEvent(event: Event) {
        val sender = event.senderId ?: return
        val content = event.content ?: return
        when (event.type) {
            EVENT_TYPE_REQUEST -> {
                val request = moshi.adapter(KeyVerificationRequest::class.java).fromJsonValue(content) ?: return
                val transactionId = request.transactionId ?: return
                if (sender == myUserId && request.fromDevice == myDeviceId) return
                if (getExistingVerificationRequest(sender, transactionId) != null) return
                addRequest(PendingVerificationRequest(
                        ageLocalTs = System.currentTimeMillis(),
                        isIncoming = true,
                        otherUserId = sender,
                        transactionId = transactionId,
                        requestingDeviceId = request.fromDevice,
                        requestMethods = request.methods
                ))
            }
            EVENT_TYPE_READY -> {
                val ready = moshi.adapter(KeyVerificationReady::class.java).fromJsonValue(content) ?: return
                val request = getExistingVerificationRequest(sender, ready.transactionId) ?: return
                if (request.isIncoming) {
                    // Another device of this account answered the request first.
                    if (sender == myUserId && ready.fromDevice != myDeviceId) {
                        updateRequest(request.copy(handledByOtherSession = true, cancelConclusion = CancelCode.AcceptedByAnotherDevice))
                    }
                    return
                }
                updateRequest(request.copy(readyDeviceId = ready.fromDevice, readyMethods = ready.methods))
            }
            EVENT_TYPE_DONE -> {
                val done = moshi.adapter(KeyVerificationDone::class.java).fromJsonValue(content) ?: return
                val request = getExistingVerificationRequest(sender, done.transactionId) ?: return
                updateRequest(request.copy(isSuccessful = true))
                request.otherDeviceId?.let { cryptoService.setDeviceVerification(true, sender, it) }
            }
            EVENT_TYPE_CANCEL -> {
                val cancel = moshi.adapter(KeyVerificationCancel::class.java).fromJsonValue(content) ?: return
                val request = getExistingVerificationRequest(sender, cancel.transactionId) ?: return
                Timber.v("## verification ${request.transactionId} cancelled by $sender: ${cancel.reason}")
                updateRequest(request.copy(cancelConclusion = CancelCode.safeValueOf(cancel.code)))
            }
        }
    }

    fun notifyManuallyVerified(userId: String, deviceId: String) {
        mainHandler.post { listeners.forEach { it.markedAsManuallyVerified(userId, deviceId) } }
    }

    private fun addRequest(request: PendingVerificationRequest) {
        synchronized(pendingRequests) {
            pendingRequests.getOrPut(request.otherUserId) { ArrayList() }.add(0, request)
        }
        mainHandler.post { listeners.forEach { it.verificationRequestCreated(request) } }
    }

    private fun updateRequest(request: PendingVerificationRequest) {
        synchronized(pendingRequests) {
            val requests = pendingRequests[request.otherUserId] ?: return
            val index = requests.indexOfFirst { it.transactionId == request.transactionId }
            if (index < 0) return
            requests[index] = request
        }
        mainHandler.post { listeners.forEach { it.verificationRequestUpdated(request) } }
    }

    private suspend fun sendToDevice(eventType: String, userId: String, deviceIds: List<String>, content: Any?) {
        content ?: return
        cryptoService.sendToDevice(eventType, mapOf(userId to deviceIds.associateWith { content }))
    }

    private fun List<VerificationMethod>.toWireMethods(): List<String> {
        val wire = map {
            when (it) {
                VerificationMethod.SAS -> VERIFICATION_METHOD_SAS
                VerificationMethod.QR_CODE_SHOW -> VERIFICATION_METHOD_QR_CODE_SHOW
                VerificationMethod.QR_CODE_SCAN -> VERIFICATION_METHOD_QR_CODE_SCAN
            }
        }.distinct()
        // A device that shows or scans QR codes also confirms the other side's scan.
        return if (wire.any { it != VERIFICATION_METHOD_SAS }) wire + VERIFICATION_METHOD_RECIPROCATE else wire
    }

    companion object {
        const val EVENT_TYPE_REQUEST = "m.key.verification.request"
        const val EVENT_TYPE_READY = "m.key.verification.ready"
        const val EVENT_TYPE_DONE = "m.key.verification.done"
        const val EVENT_TYPE_CANCEL = "m.key.verification.cancel"

        const val VERIFICATION_METHOD_SAS = "m.sas.v1"
        const val VERIFICATION_METHOD_QR_CODE_SHOW = "m.qr_code.show.v1"
        const val VERIFICATION_METHOD_QR_CODE_SCAN = "m.qr_code.scan.v1"
        const val VERIFICATION_METHOD_RECIPROCATE = "m.reciprocate.v1"
    }
}
