package org.gallarel.android.sdk.internal.crypto

import android.os.Handler
import android.os.Looper
import io.realm.RealmConfiguration
import org.gallarel.android.sdk.api.session.crypto.CryptoDeviceInfo
import org.gallarel.android.sdk.api.session.crypto.CryptoService
import org.gallarel.android.sdk.api.session.crypto.GossipingRequestListener
import org.gallarel.android.sdk.api.session.crypto.IncomingRequestCancellation
import org.gallarel.android.sdk.api.session.crypto.IncomingRoomKeyRequest
import org.gallarel.android.sdk.api.session.crypto.crosssigning.CrossSigningService
import org.gallarel.android.sdk.api.session.crypto.keysbackup.KeysBackupService
import org.gallarel.android.sdk.api.session.crypto.verification.VerificationService
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.securestorage.SharedSecretStorageService
import org.gallarel.android.sdk.internal.crypto.secrets.DefaultSharedSecretStorageService
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.crosssigning.DefaultCrossSigningService
import org.gallarel.android.sdk.internal.crypto.keysbackup.DefaultKeysBackupService
import org.gallarel.android.sdk.internal.crypto.model.MegolmSessionData
import org.gallarel.android.sdk.internal.crypto.model.OlmInboundGroupSessionWrapper2
import org.gallarel.android.sdk.internal.crypto.model.event.RoomKeyContent
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceInfo
import org.gallarel.android.sdk.internal.crypto.model.rest.DeviceKeysWithUnsigned
import org.gallarel.android.sdk.internal.crypto.model.rest.ForwardedRoomKeyContent
import org.gallarel.android.sdk.internal.crypto.model.rest.KeysClaimBody
import org.gallarel.android.sdk.internal.crypto.model.rest.KeysQueryBody
import org.gallarel.android.sdk.internal.crypto.model.rest.RoomKeyRequestBody
import org.gallarel.android.sdk.internal.crypto.verification.DefaultVerificationService
import org.gallarel.android.sdk.internal.database.read
import org.gallarel.android.sdk.internal.database.write
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.session.room.RoomAPI
import timber.log.Timber
import org.gallarel.olm.OlmAccount
import org.gallarel.olm.OlmInboundGroupSession
import org.gallarel.olm.OlmMessage
import org.gallarel.olm.OlmOutboundGroupSession
import org.gallarel.olm.OlmSession
import org.gallarel.olm.OlmUtility
import unnamed.CryptoMetadataEntity
import unnamed.DeviceInfoEntity
import unnamed.EncryptEventContentResult
import unnamed.OlmInboundGroupSessionEntity
import unnamed.RoomMemberSummaryEntity
import unnamed.RoomSummaryEntity
import unnamed.TimelineEventEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.squareup.moshi.Types
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * The session's keys over the homeserver's keys endpoints: devices from `/keys/query` stored in the
 * session's Realm, room keys received as `m.room_key`, and the room key requests of other devices.
 * Messages of encrypted rooms go out megolm-encrypted, one outbound session a room, and come in decrypted with
 * the room keys stored; a room's key goes to the members' devices olm-encrypted. Other to-device messages travel
 * as they are.
 */
internal class DefaultCryptoService(
        private val myUserId: String,
        private val myDeviceId: String?,
        private val realmConfiguration: RealmConfiguration,
        private val cryptoAPI: CryptoAPI,
        roomAPI: RoomAPI,
        /** Runs a suspending action of a request's share/ignore answer on the session's scope. */
        private val launcher: (suspend () -> Unit) -> Unit
) : CryptoService {

    private val moshi = MoshiProvider.providesMoshi()
    private val mapAdapter = moshi.adapter(Map::class.java)
    private val listAdapter = moshi.adapter(List::class.java)
    private val mainHandler = Handler(Looper.getMainLooper())
    private val deviceKeysAdapter = moshi.adapter(DeviceKeysWithUnsigned::class.java)
    private val olmUtility = OlmUtility()
    private val sessionsAdapter = moshi.adapter<List<MegolmSessionData>>(Types.newParameterizedType(List::class.java, MegolmSessionData::class.java))

    private val gossipingListeners = CopyOnWriteArraySet<GossipingRequestListener>()
    /** Pending incoming key requests by request id. */
    private val incomingRoomKeyRequests = ConcurrentHashMap<String, IncomingRoomKeyRequest>()
    /** The requests this device sent, by the session id they ask the key of. */
    private val outgoingRoomKeyRequests = ConcurrentHashMap<String, OutgoingRoomKeyRequest>()

    private val verificationService = DefaultVerificationService(myUserId, myDeviceId, this, roomAPI)
    private val crossSigningService = DefaultCrossSigningService(myUserId, realmConfiguration, this, cryptoAPI)
    private val keysBackupService = DefaultKeysBackupService(cryptoAPI, this)
    private val sharedSecretStorageService = DefaultSharedSecretStorageService(myUserId, cryptoAPI)

    override fun verificationService(): VerificationService = verificationService

    override fun crossSigningService(): CrossSigningService = crossSigningService

    override fun keysBackupService(): KeysBackupService = keysBackupService

    override fun sharedSecretStorageService(): SharedSecretStorageService = sharedSecretStorageService

    override fun getMyDevice(): CryptoDeviceInfo =
            myDeviceId?.let { getCryptoDeviceInfo(myUserId, it) } ?: CryptoDeviceInfo(myDeviceId.orEmpty(), myUserId)

    override fun getUserDevices(userId: String): List<CryptoDeviceInfo> = realmConfiguration.read { realm ->
        realm.where(DeviceInfoEntity::class.java).equalTo("userId", userId).findAll().map { it.toCryptoDeviceInfo() }
    }

    override fun getCryptoDeviceInfo(userId: String, deviceId: String?): CryptoDeviceInfo? {
        deviceId ?: return null
        return realmConfiguration.read { realm ->
            realm.where(DeviceInfoEntity::class.java)
                    .equalTo("primaryKey", DeviceInfoEntity.createPrimaryKey(userId, deviceId))
                    .findFirst()
                    ?.toCryptoDeviceInfo()
        }
    }

    override suspend fun downloadKeys(userIds: List<String>, forceDownload: Boolean): Map<String, List<CryptoDeviceInfo>> {
        val toDownload = if (forceDownload) userIds else userIds.filter { getUserDevices(it).isEmpty() }
        if (toDownload.isNotEmpty()) {
            val response = cryptoAPI.downloadKeysForUsers(KeysQueryBody(deviceKeys = toDownload.associateWith { emptyList<String>() }))
            realmConfiguration.write { realm ->
                toDownload.forEach { userId ->
                    // A device counts only with the keys it signed itself, under its own user and device id.
                    val devices = response.deviceKeys?.get(userId)
                            ?.filter { (deviceId, keys) -> keys.userId == userId && keys.deviceId == deviceId && isSelfSigned(keys) } ?: return@forEach
                    // Devices the homeserver no longer lists, or lists with keys they did not sign, are gone.
                    realm.where(DeviceInfoEntity::class.java).equalTo("userId", userId).findAll()
                            .filter { it.deviceId !in devices.keys }
                            .forEach { it.deleteFromRealm() }
                    devices.values.forEach { keys ->
                        val primaryKey = DeviceInfoEntity.createPrimaryKey(userId, keys.deviceId)
                        val entity = realm.where(DeviceInfoEntity::class.java).equalTo("primaryKey", primaryKey).findFirst()
                                ?: realm.createObject(DeviceInfoEntity::class.java, primaryKey)
                        entity.userId = userId
                        entity.deviceId = keys.deviceId
                        entity.displayName = keys.unsigned?.deviceDisplayName
                        entity.keysJson = keys.keys?.let { mapAdapter.toJson(it) }
                        entity.algorithmsJson = keys.algorithms?.let { listAdapter.toJson(it) }
                    }
                }
            }
            crossSigningService.storeKeys(response)
        }
        return userIds.associateWith { getUserDevices(it) }
    }

    /** Whether [keys] carry their device's signature by its own Ed25519 key, over what [ensureDeviceKeys] signs. */
    private fun isSelfSigned(keys: DeviceKeysWithUnsigned): Boolean {
        val keyId = "ed25519:${keys.deviceId}"
        val signature = keys.signatures?.get(keys.userId)?.get(keyId) ?: return false
        val signingKey = keys.keys?.get(keyId) ?: return false
        return runCatching { olmUtility.verifyEd25519Signature(signature, signingKey, canonicalJson(deviceKeysAdapter.toJsonValue(keys))) }.isSuccess
    }

    override suspend fun fetchDevicesList(): List<DeviceInfo> = cryptoAPI.getDevices().devices.orEmpty()

    override suspend fun setDeviceName(deviceId: String, deviceName: String) {
        cryptoAPI.updateDeviceInfo(deviceId, mapOf("display_name" to deviceName))
        realmConfiguration.write { realm ->
            realm.where(DeviceInfoEntity::class.java)
                    .equalTo("primaryKey", DeviceInfoEntity.createPrimaryKey(myUserId, deviceId))
                    .findFirst()
                    ?.displayName = deviceName
        }
    }

    override fun setDeviceVerification(verified: Boolean, userId: String, deviceId: String) {
        realmConfiguration.write { realm ->
            realm.where(DeviceInfoEntity::class.java)
                    .equalTo("primaryKey", DeviceInfoEntity.createPrimaryKey(userId, deviceId))
                    .findFirst()
                    ?.isLocallyVerified = verified
        }
        if (verified) {
            verificationService.notifyManuallyVerified(userId, deviceId)
        }
    }

    override fun getIncomingRoomKeyRequests(): List<IncomingRoomKeyRequest> = incomingRoomKeyRequests.values.toList()

    override fun getOutgoingRoomKeyRequests(): List<OutgoingRoomKeyRequest> = outgoingRoomKeyRequests.values.toList()

    override fun addRoomKeysRequestListener(listener: GossipingRequestListener) {
        gossipingListeners.add(listener)
    }

    override fun removeRoomKeysRequestListener(listener: GossipingRequestListener) {
        gossipingListeners.remove(listener)
    }

    override fun isRoomEncrypted(roomId: String): Boolean = realmConfiguration.read { realm ->
        realm.where(RoomSummaryEntity::class.java).equalTo("roomId", roomId).findFirst()?.isEncrypted == true
    }

    override suspend fun exportRoomKeys(password: String): ByteArray = withContext(Dispatchers.Default) {
        val sessions = getInboundGroupSessions().map {
            MegolmSessionData(
                    algorithm = it.algorithm,
                    sessionId = it.sessionId,
                    senderKey = it.senderKey,
                    roomId = it.roomId,
                    sessionKey = it.sessionKey,
                    senderClaimedKeys = emptyMap(),
                    forwardingCurve25519KeyChain = emptyList()
            )
        }
        MegolmExportEncryption.encryptMegolmKeyFile(sessionsAdapter.toJson(sessions), password)
    }

    override suspend fun importRoomKeys(roomKeysAsArray: ByteArray, password: String): Int = withContext(Dispatchers.Default) {
        val json = MegolmExportEncryption.decryptMegolmKeyFile(roomKeysAsArray, password)
        val sessions = sessionsAdapter.fromJson(json) ?: throw IllegalArgumentException("The room keys file holds no keys")
        storeRoomKeys(sessions, backedUp = false).also { keysBackupService.maybeBackupKeys() }
    }

    /** The room keys of the store. */
    fun getInboundGroupSessions(): List<OlmInboundGroupSessionWrapper2> = realmConfiguration.read { realm ->
        realm.where(OlmInboundGroupSessionEntity::class.java).findAll().mapNotNull { OlmInboundGroupSessionWrapper2.fromEntity(it) }
    }

    /** Marks the room keys of [sessions] as sent to the keys backup, or all of them as not sent when null. */
    fun markBackedUp(sessions: List<OlmInboundGroupSessionWrapper2>?) = realmConfiguration.write { realm ->
        realm.where(OlmInboundGroupSessionEntity::class.java).findAll().forEach { entity ->
            if (sessions == null) {
                entity.backedUp = false
            } else if (sessions.any { it.sessionId == entity.sessionId && it.senderKey == entity.senderKey.orEmpty() }) {
                entity.backedUp = true
            }
        }
    }

    /** Stores the room keys of [sessions] that have all a key needs; returns how many were stored. */
    fun storeRoomKeys(sessions: List<MegolmSessionData>, backedUp: Boolean): Int {
        val usable = sessions.filter { it.sessionId != null && it.sessionKey != null && it.roomId != null }
        realmConfiguration.write { realm ->
            usable.forEach { session ->
                val primaryKey = OlmInboundGroupSessionEntity.createPrimaryKey(session.sessionId, session.senderKey.orEmpty())
                val entity = realm.where(OlmInboundGroupSessionEntity::class.java).equalTo("primaryKey", primaryKey).findFirst()
                        ?: realm.createObject(OlmInboundGroupSessionEntity::class.java, primaryKey)
                entity.sessionId = session.sessionId
                entity.senderKey = session.senderKey.orEmpty()
                entity.olmInboundGroupSessionData = moshi.adapter(RoomKeyContent::class.java).toJson(RoomKeyContent(
                        algorithm = session.algorithm,
                        roomId = session.roomId,
                        sessionId = session.sessionId,
                        sessionKey = session.sessionKey
                ))
                entity.backedUp = backedUp
            }
        }
        return usable.size
    }

    /** This device's identity keys, published by [ensureDeviceKeys]; kept in the store, so they outlive a restart. */
    private val olmAccount by lazy {
        realmConfiguration.read { realm ->
            realm.where(CryptoMetadataEntity::class.java).equalTo("userId", myUserId).findFirst()?.takeIf { it.deviceId == myDeviceId }?.olmAccountData
        }?.let { ObjectInputStream(Base64.getDecoder().decode(it).inputStream()).use { input -> input.readObject() as OlmAccount } }
                ?: OlmAccount().also { storeOlmAccount(it) }
    }

    /** Stores [account], with its one-time keys, as this device's olm account. */
    private fun storeOlmAccount(account: OlmAccount) {
        val bytes = ByteArrayOutputStream().also { output -> ObjectOutputStream(output).use { it.writeObject(account) } }.toByteArray()
        realmConfiguration.write { realm ->
            val entity = realm.where(CryptoMetadataEntity::class.java).equalTo("userId", myUserId).findFirst()
                    ?: realm.createObject(CryptoMetadataEntity::class.java, myUserId)
            entity.deviceId = myDeviceId
            entity.olmAccountData = Base64.getEncoder().encodeToString(bytes)
        }
    }
    @Volatile
    private var deviceKeysUploaded = false

    /** Publishes this device's Curve25519 and Ed25519 keys, signed with the latter, and one-time keys, once a session. */
    suspend fun ensureDeviceKeys() {
        if (deviceKeysUploaded) return
        val deviceId = myDeviceId ?: return
        val identityKeys = olmAccount.identityKeys()
        val deviceKeys = mutableMapOf<String, Any>(
                "user_id" to myUserId,
                "device_id" to deviceId,
                "algorithms" to listOf("m.olm.v1.curve25519-aes-sha2", "m.megolm.v1.aes-sha2"),
                "keys" to mapOf("curve25519:$deviceId" to identityKeys.getValue("curve25519"), "ed25519:$deviceId" to identityKeys.getValue("ed25519"))
        )
        deviceKeys["signatures"] = mapOf(myUserId to mapOf("ed25519:$deviceId" to olmAccount.signMessage(canonicalJson(deviceKeys))))
        olmAccount.generateOneTimeKeys(ONE_TIME_KEY_COUNT)
        val oneTimeKeys = olmAccount.oneTimeKeys().getValue("curve25519").entries.associate { (keyId, key) ->
            "$SIGNED_CURVE25519:$keyId" to mapOf("key" to key,
                    "signatures" to mapOf(myUserId to mapOf("ed25519:$deviceId" to olmAccount.signMessage(canonicalJson(mapOf("key" to key))))))
        }
        cryptoAPI.uploadKeys(mapOf("device_keys" to deviceKeys, "one_time_keys" to oneTimeKeys))
        olmAccount.markOneTimeKeysAsPublished()
        storeOlmAccount(olmAccount)
        deviceKeysUploaded = true
    }

    /** This device's Ed25519 key. */
    fun myFingerprint(): String = olmAccount.identityKeys().getValue("ed25519")

    /** The to-device messages of one sync. */
    fun onToDeviceEvents(events: List<Event>) {
        events.forEach { event ->
            when (event.type) {
                EVENT_TYPE_ENCRYPTED -> decryptToDevice(event)?.takeIf { it.type != EVENT_TYPE_ENCRYPTED }?.let { clear ->
                    val senderKey = event.content?.get("sender_key") as? String ?: return@let
                    when (clear.type) {
                        EVENT_TYPE_ROOM_KEY -> onRoomKey(clear, senderKey)
                        EVENT_TYPE_FORWARDED_ROOM_KEY -> onForwardedRoomKey(clear, senderKey)
                        else -> onToDeviceEvents(listOf(clear))
                    }
                }
                // Room keys count only when olm-encrypted by their sender.
                EVENT_TYPE_ROOM_KEY, EVENT_TYPE_FORWARDED_ROOM_KEY -> Timber.w("## onToDeviceEvents : clear ${event.type} of ${event.senderId} ignored")
                EVENT_TYPE_ROOM_KEY_REQUEST -> onRoomKeyRequest(event)
                else -> verificationService.onToDeviceEvent(event)
            }
        }
    }

    /** The clear event of olm-encrypted to-device [event] when it was sent to this device by its sender; null otherwise. */
    @Suppress("UNCHECKED_CAST")
    private fun decryptToDevice(event: Event): Event? {
        val senderKey = event.content?.get("sender_key") as? String ?: return null
        val message = (event.content["ciphertext"] as? Map<*, *>)?.get(olmAccount.identityKeys().getValue("curve25519")) as? Map<*, *> ?: return null
        val olmMessage = OlmMessage().apply {
            mCipherText = message["body"] as? String
            mType = (message["type"] as? Number)?.toLong() ?: OlmMessage.MESSAGE_TYPE_PRE_KEY.toLong()
        }
        val payload = runCatching {
            val preKey = olmMessage.mType == OlmMessage.MESSAGE_TYPE_PRE_KEY.toLong()
            // A message that is no pre-key message answers over the session this device began with the sender.
            val session = if (preKey) {
                OlmSession().apply { initInboundSessionFrom(olmAccount, senderKey, olmMessage.mCipherText) }
            } else {
                olmSessions.getValue(senderKey)
            }
            mapAdapter.fromJson(session.decryptMessage(olmMessage))
        }.onFailure { Timber.w(it, "## decrypt : to-device message of ${event.senderId} not decrypted") }.getOrNull() ?: return null
        if (payload["sender"] != event.senderId || payload["recipient"] != myUserId) return null
        return Event(type = payload["type"] as? String, content = payload["content"] as? Map<String, Any>, senderId = event.senderId)
    }

    /** The users whose devices changed since the last sync: their keys are downloaded again. */
    suspend fun onDevicesChanged(userIds: List<String>) {
        val known = userIds.filter { it == myUserId || getUserDevices(it).isNotEmpty() }
        if (known.isNotEmpty()) {
            downloadKeys(known, forceDownload = true)
        }
    }

    /** Stores a room key this device asked its own devices for, when one of them sent it. */
    private fun onForwardedRoomKey(event: Event, senderKey: String) {
        val content = event.content?.let { moshi.adapter(ForwardedRoomKeyContent::class.java).fromJsonValue(it) } ?: return
        val sessionId = content.sessionId ?: return
        if (event.senderId != myUserId || getUserDevices(myUserId).none { it.identityKey() == senderKey }) return
        if (outgoingRoomKeyRequests.remove(sessionId) == null) return
        storeRoomKeys(listOf(MegolmSessionData(algorithm = content.algorithm, sessionId = sessionId, senderKey = content.senderKey,
                roomId = content.roomId, sessionKey = content.sessionKey)), backedUp = false)
        keysBackupService.maybeBackupKeys()
    }

    private fun onRoomKey(event: Event, senderKey: String) {
        val content = event.content?.let { moshi.adapter(RoomKeyContent::class.java).fromJsonValue(it) } ?: return
        val sessionId = content.sessionId ?: return
        realmConfiguration.write { realm ->
            val primaryKey = OlmInboundGroupSessionEntity.createPrimaryKey(sessionId, senderKey)
            val entity = realm.where(OlmInboundGroupSessionEntity::class.java).equalTo("primaryKey", primaryKey).findFirst()
                    ?: realm.createObject(OlmInboundGroupSessionEntity::class.java, primaryKey)
            entity.sessionId = sessionId
            entity.senderKey = senderKey
            entity.olmInboundGroupSessionData = moshi.adapter(RoomKeyContent::class.java).toJson(content)
            entity.backedUp = false
        }
        keysBackupService.maybeBackupKeys()
    }

    private fun onRoomKeyRequest(event: Event) {
        val content = event.content ?: return
        val userId = event.senderId
        val deviceId = content["requesting_device_id"] as? String
        val requestId = content["request_id"] as? String ?: return
        // A device does not ask itself.
        if (userId == myUserId && deviceId == myDeviceId) return
        when (content["action"]) {
            "request" -> {
                val body = (content["body"] as? Map<*, *>)?.let { moshi.adapter(RoomKeyRequestBody::class.java).fromJsonValue(it) }
                val request = IncomingRoomKeyRequest(
                        userId = userId,
                        deviceId = deviceId,
                        requestId = requestId,
                        requestBody = body,
                        localCreationTimestamp = System.currentTimeMillis(),
                        share = Runnable { launcher { shareRoomKey(requestId) } },
                        ignore = Runnable { incomingRoomKeyRequests.remove(requestId) }
                )
                incomingRoomKeyRequests[requestId] = request
                mainHandler.post { gossipingListeners.forEach { it.onRoomKeyRequest(request) } }
            }
            "request_cancellation" -> {
                incomingRoomKeyRequests.remove(requestId)
                val cancellation = IncomingRequestCancellation(userId, deviceId, requestId, System.currentTimeMillis())
                mainHandler.post { gossipingListeners.forEach { it.onRoomKeyRequestCancellation(cancellation) } }
            }
        }
    }

    /** Sends the key of the session that request [requestId] names, when this device has it. */
    private suspend fun shareRoomKey(requestId: String) {
        val request = incomingRoomKeyRequests.remove(requestId) ?: return
        val userId = request.userId ?: return
        val deviceId = request.deviceId ?: return
        val body = request.requestBody ?: return
        val sessionId = body.sessionId ?: return
        val roomKey = realmConfiguration.read { realm ->
            realm.where(OlmInboundGroupSessionEntity::class.java).equalTo("sessionId", sessionId).findAll()
                    .firstOrNull { body.senderKey == null || it.senderKey == body.senderKey || it.senderKey.isNullOrEmpty() }
                    ?.olmInboundGroupSessionData
        }?.let { moshi.adapter(RoomKeyContent::class.java).fromJson(it) }
        if (roomKey == null) {
            Timber.w("## shareRoomKey() : no key for session $sessionId")
            return
        }
        val forwarded = ForwardedRoomKeyContent(
                algorithm = roomKey.algorithm ?: body.algorithm,
                roomId = roomKey.roomId ?: body.roomId,
                senderKey = body.senderKey,
                sessionId = sessionId,
                sessionKey = roomKey.sessionKey,
                forwardingCurve25519KeyChain = emptyList(),
                senderClaimedEd25519Key = realmConfiguration.read { realm ->
                    realm.where(DeviceInfoEntity::class.java).findAll().map { it.toCryptoDeviceInfo() }
                }.firstOrNull { it.identityKey() == body.senderKey }?.fingerprint()
        )
        val content = moshi.adapter(ForwardedRoomKeyContent::class.java).toJsonValue(forwarded) ?: return
        val device = getCryptoDeviceInfo(userId, deviceId) ?: return
        val contents = encryptOlm(EVENT_TYPE_FORWARDED_ROOM_KEY, content, listOf(device))
        if (contents.isEmpty()) return
        sendToDevice(EVENT_TYPE_ENCRYPTED, contents)
    }

    /**
     * The encrypted events a sync brought to [roomId]: each one whose session this device has the key of is
     * stored again as its clear event; the key of each other session is asked of the user's other devices, once
     * a session.
     */
    suspend fun onEncryptedEvents(roomId: String, events: List<Event>) {
        events.filter { it.type == EVENT_TYPE_ENCRYPTED }.forEach { event ->
            val content = event.content ?: return@forEach
            val sessionId = content["session_id"] as? String ?: return@forEach
            val roomKey = realmConfiguration.read { realm ->
                realm.where(OlmInboundGroupSessionEntity::class.java).equalTo("sessionId", sessionId).findFirst()?.olmInboundGroupSessionData
            }?.let { moshi.adapter(RoomKeyContent::class.java).fromJson(it) }
            if (roomKey != null) {
                runCatching { storeDecrypted(roomId, event, roomKey) }.onFailure { Timber.w(it, "## decrypt : event ${event.eventId} not decrypted") }
                return@forEach
            }
            if (outgoingRoomKeyRequests.containsKey(sessionId)) return@forEach
            val body = RoomKeyRequestBody(content["algorithm"] as? String, roomId, content["sender_key"] as? String, sessionId)
            val request = OutgoingRoomKeyRequest(body, mapOf(myUserId to listOf("*")), UUID.randomUUID().toString(), OutgoingGossipingRequestState.UNSENT)
            outgoingRoomKeyRequests[sessionId] = request
            val message = mapOf(
                    "action" to "request",
                    "body" to moshi.adapter(RoomKeyRequestBody::class.java).toJsonValue(body)!!,
                    "request_id" to request.requestId,
                    "requesting_device_id" to myDeviceId.orEmpty()
            )
            try {
                sendToDevice(EVENT_TYPE_ROOM_KEY_REQUEST, mapOf(myUserId to mapOf("*" to message)))
            } catch (e: Throwable) {
                outgoingRoomKeyRequests.remove(sessionId, request)
                throw e
            }
            outgoingRoomKeyRequests[sessionId] = request.copy(state = OutgoingGossipingRequestState.SENT)
        }
    }

    /** Stores encrypted [event] of [roomId] as the clear event its ciphertext holds, opened with [roomKey] of the same room. */
    private fun storeDecrypted(roomId: String, event: Event, roomKey: RoomKeyContent) {
        val eventId = event.eventId ?: return
        val ciphertext = event.content?.get("ciphertext") as? String ?: return
        val clear = OlmInboundGroupSession(roomKey.sessionKey.orEmpty()).decryptMessage(ciphertext).mDecryptedMessage
        val payload = mapAdapter.fromJson(clear) ?: return
        // A key or a message of another room opens nothing here.
        if (roomKey.roomId != roomId || payload["room_id"] != roomId) return
        realmConfiguration.write { realm ->
            val entity = realm.where(TimelineEventEntity::class.java).equalTo("eventId", eventId).findFirst() ?: return@write
            entity.type = payload["type"] as? String
            entity.contentJson = mapAdapter.toJson(payload["content"] as? Map<*, *> ?: emptyMap<String, Any>())
        }
    }

    /** The outbound megolm session of each encrypted room this device sent to, by room id. */
    private val outboundSessions = ConcurrentHashMap<String, OlmOutboundGroupSession>()
    /** The devices ("userId|deviceId") that have the key of each outbound session, by session id. */
    private val sharedDevices = ConcurrentHashMap<String, MutableSet<String>>()

    /**
     * [eventContent] of [eventType] encrypted with the outbound session of room [roomId] ([prepareToEncrypt]), as
     * `m.room.encrypted` content.
     */
    suspend fun encryptEventContent(eventContent: Map<String, Any>, eventType: String, roomId: String): EncryptEventContentResult {
        val session = prepareToEncrypt(roomId)
        val payload = mapOf("room_id" to roomId, "type" to eventType, "content" to eventContent)
        val content = mutableMapOf<String, Any>(
                "algorithm" to MEGOLM_ALGORITHM,
                "ciphertext" to session.encryptMessage(mapAdapter.toJson(payload)),
                "sender_key" to olmAccount.identityKeys().getValue("curve25519"),
                "session_id" to session.sessionIdentifier(),
                "device_id" to myDeviceId.orEmpty()
        )
        // Relations stay in the clear, as the homeserver aggregates them.
        eventContent["m.relates_to"]?.let { content["m.relates_to"] = it }
        return EncryptEventContentResult(content, EVENT_TYPE_ENCRYPTED)
    }

    /**
     * The outbound session of room [roomId], its key sent as `m.room_key` to each device of the room's joined members
     * that has not got it yet. A new session's key is stored as a room key of this device, so key backup and export
     * carry it. Once a member who has the key is no longer joined, the room gets a new session.
     */
    suspend fun prepareToEncrypt(roomId: String): OlmOutboundGroupSession {
        val members = realmConfiguration.read { realm ->
            realm.where(RoomMemberSummaryEntity::class.java).equalTo("roomId", roomId).equalTo("membershipStr", Membership.JOIN.name)
                    .findAll().mapNotNull { it.userId }
        }
        outboundSessions[roomId]?.let { old ->
            if (sharedDevices[old.sessionIdentifier()].orEmpty().any { it.substringBefore('|') !in members }) outboundSessions.remove(roomId, old)
        }
        val session = outboundSessions.getOrPut(roomId) {
            OlmOutboundGroupSession().also {
                storeRoomKeys(listOf(MegolmSessionData(algorithm = MEGOLM_ALGORITHM, sessionId = it.sessionIdentifier(),
                        senderKey = olmAccount.identityKeys().getValue("curve25519"), roomId = roomId, sessionKey = it.sessionKey())), backedUp = false)
                keysBackupService.maybeBackupKeys()
            }
        }
        shareOutboundSessionKey(roomId, members, session)
        return session
    }

    /** Sends the key of [session] of [roomId] to the devices of its joined [members] that have not got it, this device aside. */
    private suspend fun shareOutboundSessionKey(roomId: String, members: List<String>, session: OlmOutboundGroupSession) {
        val shared = sharedDevices.getOrPut(session.sessionIdentifier()) { ConcurrentHashMap.newKeySet() }
        val roomKey = moshi.adapter(RoomKeyContent::class.java).toJsonValue(RoomKeyContent(MEGOLM_ALGORITHM, roomId, session.sessionIdentifier(),
                session.sessionKey(), session.messageIndex()))!!
        val devices = downloadKeys(members, forceDownload = false).values.flatten()
                .filter { !(it.userId == myUserId && it.deviceId == myDeviceId) && "${it.userId}|${it.deviceId}" !in shared }
        if (devices.isEmpty()) return
        val contents = encryptOlm(EVENT_TYPE_ROOM_KEY, roomKey, devices)
        if (contents.isEmpty()) return
        sendToDevice(EVENT_TYPE_ENCRYPTED, contents)
        contents.forEach { (userId, byDevice) -> byDevice.keys.forEach { shared.add("$userId|$it") } }
    }

    /** The olm session this device began with each device it sent to (the device's answers come over it too), by the device's Curve25519 key. */
    private val olmSessions = ConcurrentHashMap<String, OlmSession>()

    /**
     * [content] of [eventType] olm-encrypted for each of [devices] (user id to device id to `m.room.encrypted`
     * content); a device with no olm session yet gets one over a one-time key claimed of it, a device without
     * keys or one-time key is left out.
     */
    private suspend fun encryptOlm(eventType: String, content: Any, devices: List<CryptoDeviceInfo>): Map<String, Map<String, Any>> {
        val missing = devices.filter { device -> device.identityKey()?.let { !olmSessions.containsKey(it) } == true }
        if (missing.isNotEmpty()) {
            val claimed = cryptoAPI.claimOneTimeKeysForUsersDevices(KeysClaimBody(oneTimeKeys = missing.groupBy { it.userId }
                    .mapValues { (_, userDevices) -> userDevices.associate { it.deviceId to SIGNED_CURVE25519 } })).oneTimeKeys
            missing.forEach { device ->
                val oneTimeKey = claimed?.get(device.userId)?.get(device.deviceId)?.values?.firstOrNull()?.get("key") as? String ?: return@forEach
                olmSessions[device.identityKey()!!] = OlmSession().apply { initOutboundSession(olmAccount, device.identityKey(), oneTimeKey) }
            }
        }
        val myKeys = olmAccount.identityKeys()
        val contents = HashMap<String, HashMap<String, Any>>()
        devices.forEach { device ->
            val identityKey = device.identityKey() ?: return@forEach
            val session = olmSessions[identityKey] ?: return@forEach
            val message = session.encryptMessage(mapAdapter.toJson(mapOf(
                    "type" to eventType,
                    "content" to content,
                    "sender" to myUserId,
                    "sender_device" to myDeviceId.orEmpty(),
                    "recipient" to device.userId,
                    "recipient_keys" to mapOf("ed25519" to device.fingerprint().orEmpty()),
                    "keys" to mapOf("ed25519" to myKeys.getValue("ed25519"))
            )))
            contents.getOrPut(device.userId) { HashMap() }[device.deviceId] = mapOf(
                    "algorithm" to OLM_ALGORITHM,
                    "sender_key" to myKeys.getValue("curve25519"),
                    "ciphertext" to mapOf(identityKey to mapOf("type" to message.mType, "body" to message.mCipherText))
            )
        }
        return contents
    }

    /** Sends [contents] (user id to device id or `*` to content) as to-device messages of [eventType]. */
    suspend fun sendToDevice(eventType: String, contents: Map<String, Map<String, Any>>) {
        cryptoAPI.sendToDevice(eventType, UUID.randomUUID().toString(), mapOf("messages" to contents))
    }

    /** Runs [action] on the session's scope, for answers the UI gives from the main thread. */
    fun launch(action: suspend () -> Unit) = launcher(action)

    @Suppress("UNCHECKED_CAST")
    private fun DeviceInfoEntity.toCryptoDeviceInfo() = CryptoDeviceInfo(
            deviceId = deviceId,
            userId = userId,
            algorithms = algorithmsJson?.let { listAdapter.fromJson(it) as? List<String> },
            keys = keysJson?.let { mapAdapter.fromJson(it) as? Map<String, String> },
            displayName = displayName,
            isVerified = isLocallyVerified,
            isBlocked = isBlocked
    )

    companion object {
        const val EVENT_TYPE_ROOM_KEY = "m.room_key"
        const val EVENT_TYPE_ENCRYPTED = "m.room.encrypted"
        const val EVENT_TYPE_ROOM_KEY_REQUEST = "m.room_key_request"
        const val EVENT_TYPE_FORWARDED_ROOM_KEY = "m.forwarded_room_key"
        const val MEGOLM_ALGORITHM = "m.megolm.v1.aes-sha2"
        const val OLM_ALGORITHM = "m.olm.v1.curve25519-aes-sha2"
        const val SIGNED_CURVE25519 = "signed_curve25519"
        /** How many one-time keys a device publishes, each good for one olm session with another device. */
        const val ONE_TIME_KEY_COUNT = 50
    }
}
