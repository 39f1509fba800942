package org.gallarel.android.sdk.internal.crypto.verification

import android.os.Handler
import android.os.Looper
import org.gallarel.android.sdk.api.session.crypto.verification.CancelCode
import org.gallarel.android.sdk.api.session.crypto.verification.PendingVerificationRequest
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationMethod
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.crypto.model.rest.KeyVerificationAccept
import org.gallarel.android.sdk.internal.crypto.model.rest.KeyVerificationCancel
import org.gallarel.android.sdk.internal.crypto.model.rest.KeyVerificationKey
import org.gallarel.android.sdk.internal.crypto.model.rest.KeyVerificationMac
import org.gallarel.android.sdk.internal.crypto.model.rest.KeyVerificationDone
import org.gallarel.android.sdk.internal.crypto.model.rest.KeyVerificationReady
import org.gallarel.android.sdk.internal.crypto.model.rest.KeyVerificationRequest
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import timber.log.Timber
import org.gallarel.android.sdk.api.session.crypto.verification.EmojiRepresentation
import org.gallarel.android.sdk.internal.crypto.canonicalJson
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.gallarel.olm.OlmSAS
import org.gallarel.android.sdk.internal.crypto.verification.qrcode.toEncodedString
import org.gallarel.android.sdk.internal.crypto.verification.qrcode.toQrCodeData
import unnamed.VerificationQrInfo
import java.security.SecureRandom
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Key verification requests over to-device messages (`m.key.verification.request`, `ready`, `done`,
 * `cancel`) and their short authentication string exchange (`start`, `accept`, `key`, `mac`, method
 * `m.sas.v1`), or their QR codes (`m.qr_code.show.v1` / `scan.v1`, confirmed with `m.reciprocate.v1`): the
 * requests of the session are kept in memory, by other user.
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
        // A QR code names the other user's master key, and the other device is trusted at the end: both as downloaded.
        if (accepted.any { it != VERIFICATION_METHOD_SAS }) cryptoService.downloadKeys(listOf(otherUserId), forceDownload = true)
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
        // The other device read this device's code, which named its master key as this device has it.
        if (request.qrCodeScannedByOther && qrCodes.remove(transactionId)?.shownByMe == true) {
            cryptoService.crossSigningService().setUserTrusted(otherUserId, true)
        }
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
            EVENT_TYPE_START, EVENT_TYPE_ACCEPT, EVENT_TYPE_KEY, EVENT_TYPE_MAC -> onSasEvent(sender, event.type, content)
            EVENT_TYPE_DONE -> {
                val done = moshi.adapter(KeyVerificationDone::class.java).fromJsonValue(content) ?: return
                // A SAS exchange is done here once both MACs are through, not on the other side's word.
                if (transactions.containsKey(done.transactionId)) return
                val request = getExistingVerificationRequest(sender, done.transactionId) ?: return
                // Without a SAS exchange, only a QR code checked on one side or the other verifies the device.
                if (!request.qrCodeScannedByMe && !request.qrCodeScannedByOther) return
                updateRequest(request.copy(isSuccessful = true))
                request.otherDeviceId?.let { cryptoService.setDeviceVerification(true, sender, it) }
                // This device read the other's code and found the master keys it names.
                if (request.qrCodeScannedByMe && qrCodes.remove(done.transactionId)?.shownByMe == false) {
                    cryptoService.crossSigningService().setUserTrusted(sender, true)
                }
            }
            EVENT_TYPE_CANCEL -> {
                val cancel = moshi.adapter(KeyVerificationCancel::class.java).fromJsonValue(content) ?: return
                val request = getExistingVerificationRequest(sender, cancel.transactionId) ?: return
                Timber.v("## verification ${request.transactionId} cancelled by $sender: ${cancel.reason}")
                transactions.remove(request.transactionId)
                updateRequest(request.copy(cancelConclusion = CancelCode.safeValueOf(cancel.code)))
            }
        }
    }

    /** The SAS exchange of one request: the start message, the commitment and the keys of both sides. */
    private class SasTransaction(val transactionId: String, val otherUserId: String, val otherDeviceId: String, val isStarter: Boolean) {
        val sas = OlmSAS()
        var startContent: Map<String, Any>? = null
        var commitment: String? = null
        var theirKey: String? = null
        var shortCode: ByteArray? = null
        var myMacSent = false
        var theirMacVerified = false
        /** Their MAC also covered their master key, as this device has it stored. */
        var theirMasterKeyVerified = false
    }

    private val transactions = ConcurrentHashMap<String, SasTransaction>()
    /** The SAS messages are handled one after the other. */
    private val sasMutex = Mutex()

    override suspend fun beginKeyVerification(otherUserId: String, transactionId: String) {
        val request = getExistingVerificationRequest(otherUserId, transactionId) ?: return
        val otherDeviceId = request.otherDeviceId ?: return
        if (!request.hasReadyInfo || request.isTerminal || transactions.containsKey(transactionId)) return
        cryptoService.ensureDeviceKeys()
        val start = mapOf(
                "from_device" to myDeviceId.orEmpty(),
                "method" to VERIFICATION_METHOD_SAS,
                "key_agreement_protocols" to listOf(KEY_AGREEMENT),
                "hashes" to listOf(HASH),
                "message_authentication_codes" to listOf(MAC_METHOD),
                "short_authentication_string" to listOf("decimal", "emoji"),
                "transaction_id" to transactionId
        )
        val transaction = SasTransaction(transactionId, otherUserId, otherDeviceId, isStarter = true).apply { startContent = start }
        if (transactions.putIfAbsent(transactionId, transaction) != null) return
        sendToDevice(EVENT_TYPE_START, otherUserId, listOf(otherDeviceId), start)
    }

    override fun getEmojiCodeRepresentation(otherUserId: String, transactionId: String): List<EmojiRepresentation>? =
            transactions[transactionId]?.takeIf { it.otherUserId == otherUserId }?.shortCode?.let { emojisOf(it) }

    override suspend fun userHasVerifiedShortCode(otherUserId: String, transactionId: String) {
        val transaction = transactions[transactionId]?.takeIf { it.otherUserId == otherUserId && it.shortCode != null } ?: return
        val deviceId = myDeviceId ?: return
        val info = MAC_INFO + myUserId + deviceId + otherUserId + transaction.otherDeviceId + transactionId
        // This device's key, and the account's master key once it has one.
        val keys = listOfNotNull("ed25519:$deviceId" to cryptoService.myFingerprint(), masterKey(myUserId)?.let { "ed25519:$it" to it }).toMap()
        val mac = KeyVerificationMac(
                transactionId = transactionId,
                mac = keys.mapValues { (keyId, key) -> transaction.sas.calculateMac(key, info + keyId) },
                keys = transaction.sas.calculateMac(keys.keys.sorted().joinToString(","), info + "KEY_IDS")
        )
        sendToDevice(EVENT_TYPE_MAC, otherUserId, listOf(transaction.otherDeviceId), moshi.adapter(KeyVerificationMac::class.java).toJsonValue(mac))
        sasMutex.withLock {
            transaction.myMacSent = true
            maybeDone(transaction)
        }
    }

    override suspend fun shortCodeDoesNotMatch(otherUserId: String, transactionId: String) {
        val transaction = transactions.remove(transactionId) ?: return
        cancel(transaction, CancelCode.MismatchedSas)
    }

    private suspend fun cancel(transaction: SasTransaction, code: CancelCode) {
        transactions.remove(transaction.transactionId)
        val cancel = KeyVerificationCancel(transactionId = transaction.transactionId, code = code.value, reason = code.humanReadable)
        sendToDevice(EVENT_TYPE_CANCEL, transaction.otherUserId, listOf(transaction.otherDeviceId), moshi.adapter(KeyVerificationCancel::class.java).toJsonValue(cancel))
        getExistingVerificationRequest(transaction.otherUserId, transaction.transactionId)?.let { updateRequest(it.copy(cancelConclusion = code)) }
    }

    /** Both MACs are through: the other device is verified and the request done. */
    private suspend fun maybeDone(transaction: SasTransaction) {
        if (!transaction.myMacSent || !transaction.theirMacVerified) return
        val done = KeyVerificationDone(transactionId = transaction.transactionId)
        sendToDevice(EVENT_TYPE_DONE, transaction.otherUserId, listOf(transaction.otherDeviceId), moshi.adapter(KeyVerificationDone::class.java).toJsonValue(done))
        cryptoService.setDeviceVerification(true, transaction.otherUserId, transaction.otherDeviceId)
        if (transaction.theirMasterKeyVerified) {
            cryptoService.crossSigningService().setUserTrusted(transaction.otherUserId, true)
        }
        getExistingVerificationRequest(transaction.otherUserId, transaction.transactionId)?.let { updateRequest(it.copy(isSuccessful = true)) }
    }

    private fun sasInfo(transaction: SasTransaction, myKey: String): String {
        val theirKey = transaction.theirKey.orEmpty()
        val starter = if (transaction.isStarter) listOf(myUserId, myDeviceId.orEmpty(), myKey) else listOf(transaction.otherUserId, transaction.otherDeviceId, theirKey)
        val acceptor = if (transaction.isStarter) listOf(transaction.otherUserId, transaction.otherDeviceId, theirKey) else listOf(myUserId, myDeviceId.orEmpty(), myKey)
        return (listOf(SAS_INFO) + starter + acceptor + transaction.transactionId).joinToString("|")
    }

    private fun commitmentOf(publicKey: String, start: Map<String, Any>): String =
            Base64.getEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest((publicKey + canonicalJson(start)).toByteArray()))

    /** The QR code of a request: the one this device shows, or the one it read. */
    private class QrCode(val data: VerificationQrInfo, val shownByMe: Boolean)

    private val qrCodes = ConcurrentHashMap<String, QrCode>()

    override fun getQrCodeText(otherUserId: String, transactionId: String): String? {
        val request = getExistingVerificationRequest(otherUserId, transactionId) ?: return null
        if (!request.hasReadyInfo || request.isTerminal || !request.isQrCodeScanSupported()) return null
        qrCodes[transactionId]?.takeIf { it.shownByMe }?.let { return it.data.toEncodedString() }
        val myMasterKey = masterKey(myUserId) ?: return null
        val secret = Base64.getEncoder().withoutPadding().encodeToString(ByteArray(16).also { SecureRandom().nextBytes(it) })
        val data = when {
            otherUserId != myUserId -> VerificationQrInfo.VerifyingAnotherUser(transactionId, myMasterKey, masterKey(otherUserId) ?: return null, secret)
            cryptoService.crossSigningService().isCrossSigningVerified() -> VerificationQrInfo.SelfVerifyingMasterKeyTrusted(
                    transactionId, myMasterKey, cryptoService.getCryptoDeviceInfo(myUserId, request.otherDeviceId)?.fingerprint() ?: return null, secret)
            else -> VerificationQrInfo.SelfVerifyingMasterKeyNotTrusted(transactionId, cryptoService.myFingerprint(), myMasterKey, secret)
        }
        return (qrCodes.putIfAbsent(transactionId, QrCode(data, shownByMe = true)) ?: QrCode(data, true)).data.toEncodedString()
    }

    override suspend fun reciprocateQRVerification(otherUserId: String, transactionId: String, scannedData: String) {
        val request = getExistingVerificationRequest(otherUserId, transactionId) ?: return
        val otherDeviceId = request.otherDeviceId ?: return
        if (!request.hasReadyInfo || request.isTerminal) return
        cryptoService.downloadKeys(listOf(otherUserId), forceDownload = true)
        val data = scannedData.toQrCodeData()?.takeIf { it.transactionId == transactionId }
                ?: return cancel(request, otherDeviceId, CancelCode.QrCodeInvalid)
        val myMasterKey = masterKey(myUserId)
        // Each key of the code must be the one this device knows.
        val keysMatch = when (data) {
            is VerificationQrInfo.VerifyingAnotherUser -> data.firstKey == masterKey(otherUserId) && data.secondKey == myMasterKey
            is VerificationQrInfo.SelfVerifyingMasterKeyTrusted -> data.firstKey == myMasterKey && data.secondKey == cryptoService.myFingerprint()
            else -> data.firstKey == cryptoService.getCryptoDeviceInfo(otherUserId, otherDeviceId)?.fingerprint() && data.secondKey == myMasterKey
        }
        if (!keysMatch) return cancel(request, otherDeviceId, CancelCode.MismatchedKeys)
        qrCodes[transactionId] = QrCode(data, shownByMe = false)
        val start = mapOf(
                "from_device" to myDeviceId.orEmpty(),
                "method" to VERIFICATION_METHOD_RECIPROCATE,
                "secret" to data.sharedSecret,
                "transaction_id" to transactionId
        )
        sendToDevice(EVENT_TYPE_START, otherUserId, listOf(otherDeviceId), start)
        updateRequest(request.copy(qrCodeScannedByMe = true))
    }

    /** The other device read this device's QR code: its secret must be the code's. */
    private fun onReciprocateStart(sender: String, content: Map<String, Any>) {
        val transactionId = content["transaction_id"] as? String ?: return
        val request = getExistingVerificationRequest(sender, transactionId) ?: return
        val otherDeviceId = request.otherDeviceId ?: return
        val qrCode = qrCodes[transactionId]?.takeIf { it.shownByMe }
        cryptoService.launch {
            if (qrCode == null || content["secret"] != qrCode.data.sharedSecret) {
                cancel(request, otherDeviceId, CancelCode.MismatchedKeys)
            } else {
                updateRequest(request.copy(qrCodeScannedByOther = true))
            }
        }
    }

    private suspend fun cancel(request: PendingVerificationRequest, otherDeviceId: String, code: CancelCode) {
        qrCodes.remove(request.transactionId)
        val cancel = KeyVerificationCancel(transactionId = request.transactionId, code = code.value, reason = code.humanReadable)
        sendToDevice(EVENT_TYPE_CANCEL, request.otherUserId, listOf(otherDeviceId), moshi.adapter(KeyVerificationCancel::class.java).toJsonValue(cancel))
        updateRequest(request.copy(cancelConclusion = code))
    }

    /** The SAS messages of the sync: start, accept, key and mac. */
    private fun onSasEvent(sender: String, type: String?, content: Map<String, Any>) {
        if (type == EVENT_TYPE_START && content["method"] == VERIFICATION_METHOD_RECIPROCATE) return onReciprocateStart(sender, content)
        val transactionId = content["transaction_id"] as? String ?: return
        getExistingVerificationRequest(sender, transactionId) ?: return
        cryptoService.launch { sasMutex.withLock {
            var transaction = transactions[transactionId]
            when (type) {
                EVENT_TYPE_START -> {
                    val fromDevice = content["from_device"] as? String ?: return@launch
                    // Both sides started: the start of the smaller user and device id goes on.
                    if (transaction != null && transaction.isStarter && "$myUserId|$myDeviceId" < "$sender|$fromDevice") return@launch
                    cryptoService.ensureDeviceKeys()
                    transaction = SasTransaction(transactionId, sender, fromDevice, isStarter = false).apply { startContent = content }
                    transactions[transactionId] = transaction
                    val accept = KeyVerificationAccept(
                            transactionId = transactionId,
                            keyAgreementProtocol = KEY_AGREEMENT,
                            hash = HASH,
                            messageAuthenticationCode = MAC_METHOD,
                            shortAuthenticationStrings = listOf("decimal", "emoji"),
                            commitment = commitmentOf(transaction.sas.publicKey, content)
                    )
                    sendToDevice(EVENT_TYPE_ACCEPT, sender, listOf(fromDevice), moshi.adapter(KeyVerificationAccept::class.java).toJsonValue(accept))
                }
                EVENT_TYPE_ACCEPT -> {
                    if (transaction == null || !transaction.isStarter) return@launch
                    transaction.commitment = moshi.adapter(KeyVerificationAccept::class.java).fromJsonValue(content)?.commitment
                    val key = KeyVerificationKey(transactionId = transactionId, key = transaction.sas.publicKey)
                    sendToDevice(EVENT_TYPE_KEY, sender, listOf(transaction.otherDeviceId), moshi.adapter(KeyVerificationKey::class.java).toJsonValue(key))
                }
                EVENT_TYPE_KEY -> {
                    transaction ?: return@launch
                    val theirKey = moshi.adapter(KeyVerificationKey::class.java).fromJsonValue(content)?.key ?: return@launch
                    if (transaction.isStarter && transaction.commitment != commitmentOf(theirKey, transaction.startContent!!)) {
                        cancel(transaction, CancelCode.MismatchedCommitment)
                        return@launch
                    }
                    transaction.theirKey = theirKey
                    transaction.sas.setTheirPublicKey(theirKey)
                    if (!transaction.isStarter) {
                        val key = KeyVerificationKey(transactionId = transactionId, key = transaction.sas.publicKey)
                        sendToDevice(EVENT_TYPE_KEY, sender, listOf(transaction.otherDeviceId), moshi.adapter(KeyVerificationKey::class.java).toJsonValue(key))
                    }
                    transaction.shortCode = transaction.sas.generateShortCode(sasInfo(transaction, transaction.sas.publicKey), 6)
                    getExistingVerificationRequest(sender, transactionId)?.let { updateRequest(it) }
                }
                EVENT_TYPE_MAC -> {
                    transaction ?: return@launch
                    val mac = moshi.adapter(KeyVerificationMac::class.java).fromJsonValue(content) ?: return@launch
                    val fingerprint = cryptoService.downloadKeys(listOf(sender), forceDownload = true)[sender]
                            ?.firstOrNull { it.deviceId == transaction.otherDeviceId }?.fingerprint()
                    val info = MAC_INFO + sender + transaction.otherDeviceId + myUserId + myDeviceId + transactionId
                    val keyId = "ed25519:${transaction.otherDeviceId}"
                    val masterKeyId = masterKey(sender)?.let { "ed25519:$it" }
                    if (fingerprint == null ||
                            mac.keys != transaction.sas.calculateMac(mac.mac.orEmpty().keys.sorted().joinToString(","), info + "KEY_IDS") ||
                            mac.mac?.get(keyId) != transaction.sas.calculateMac(fingerprint, info + keyId) ||
                            (masterKeyId != null && mac.mac?.get(masterKeyId)?.let { it != transaction.sas.calculateMac(masterKeyId.removePrefix("ed25519:"), info + masterKeyId) } == true)) {
                        cancel(transaction, CancelCode.MismatchedKeys)
                        return@launch
                    }
                    transaction.theirMasterKeyVerified = masterKeyId != null && mac.mac?.containsKey(masterKeyId) == true
                    transaction.theirMacVerified = true
                    maybeDone(transaction)
                }
            }
        } }
    }

    /** The master key of [userId] as this device stored it from `/keys/query`. */
    private fun masterKey(userId: String) = cryptoService.crossSigningService().getUserCrossSigningKeys(userId)?.masterKey()?.unpaddedBase64PublicKey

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
        const val EVENT_TYPE_START = "m.key.verification.start"
        const val EVENT_TYPE_ACCEPT = "m.key.verification.accept"
        const val EVENT_TYPE_KEY = "m.key.verification.key"
        const val EVENT_TYPE_MAC = "m.key.verification.mac"

        private const val KEY_AGREEMENT = "curve25519-hkdf-sha256"
        private const val HASH = "sha256"
        private const val MAC_METHOD = "hkdf-hmac-sha256"
        private const val SAS_INFO = "MATRIX_KEY_VERIFICATION_SAS"
        private const val MAC_INFO = "MATRIX_KEY_VERIFICATION_MAC"

        const val VERIFICATION_METHOD_SAS = "m.sas.v1"
        const val VERIFICATION_METHOD_QR_CODE_SHOW = "m.qr_code.show.v1"
        const val VERIFICATION_METHOD_QR_CODE_SCAN = "m.qr_code.scan.v1"
        const val VERIFICATION_METHOD_RECIPROCATE = "m.reciprocate.v1"
    }
}
