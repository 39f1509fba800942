package im.vector.app.features.crypto.keysrequest

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import im.vector.app.features.crypto.CryptoSessions
import im.vector.app.features.crypto.CryptoSessions.app
import im.vector.app.features.crypto.CryptoSessions.await
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.gallarel.android.sdk.internal.crypto.canonicalJson
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.session.SessionManager
import org.gallarel.olm.OlmAccount
import org.gallarel.olm.OlmMessage
import org.gallarel.olm.OlmSession
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandInServer
import unnamed.MatrixInstance

/**
 * Key requests: another device of the user asks for a room key; the request reaches
 * KeyRequestHandler, whose alert shares the key with that device, olm-encrypted. A request from another user gets no
 * alert: keys are only shared with the user's own devices.
 */
@RunWith(RobolectricTestRunner::class)
class KeyRequestTest {

    private val server = StandInServer.start(0)

    @After
    fun tearDown() {
        CryptoSessions.signOutAll()
        server.stop()
    }

    private fun keyRequest(deviceId: String, requestId: String) = JSONObject()
            .put("action", "request").put("requesting_device_id", deviceId).put("request_id", requestId)
            .put("body", JSONObject().put("algorithm", "m.megolm.v1.aes-sha2").put("room_id", "!room:localhost").put("session_id", "session1"))

    /**
     * The user's other device, a client of its own that logs in as [user] and publishes its olm keys, signed by
     * [signer] (its own account unless given), which [session] then downloads: its access token, device id and olm account.
     */
    private fun otherDevice(session: Session, user: String, password: String, signer: OlmAccount? = null): Triple<String, String, OlmAccount> {
        val login = CryptoSessions.request(server, "POST", "login", null, JSONObject().put("type", "m.login.password")
                .put("identifier", JSONObject().put("type", "m.id.user").put("user", user)).put("password", password))
        val deviceId = login.getString("device_id")
        val account = OlmAccount().apply { generateOneTimeKeys(1) }
        val keys = account.identityKeys()
        val deviceKeys = mapOf("user_id" to session.myUserId, "device_id" to deviceId,
                "algorithms" to listOf("m.olm.v1.curve25519-aes-sha2", "m.megolm.v1.aes-sha2"),
                "keys" to mapOf("curve25519:$deviceId" to keys["curve25519"], "ed25519:$deviceId" to keys["ed25519"]))
        val signature = (signer ?: account).signMessage(canonicalJson(deviceKeys))
        CryptoSessions.request(server, "POST", "keys/upload", login.getString("access_token"), JSONObject()
                .put("device_keys", JSONObject(deviceKeys).put("signatures", JSONObject().put(session.myUserId, JSONObject().put("ed25519:$deviceId", signature))))
                .put("one_time_keys", JSONObject(account.oneTimeKeys().getValue("curve25519").entries
                        .associate { "signed_curve25519:${it.key}" to JSONObject().put("key", it.value) })))
        runBlocking { session.cryptoService().downloadKeys(listOf(session.myUserId), true) }
        return Triple(login.getString("access_token"), deviceId, account)
    }

    @Test
    fun ownDeviceGetsTheRoomKeyItAskedFor() {
        val (user, password) = CryptoSessions.account(server, "request-user")
        val teamAccount = CryptoSessions.account(server, "request-team")
        val session = CryptoSessions.login(server, user, password)
        app.injector().activeSessionHolder().setActiveSession(session)
        session.configureAndStart(app)
        val team = CryptoSessions.login(server, teamAccount[0], teamAccount[1])
        CryptoSessions.shareRoomKey(server, team, session, "!room:localhost", "session1")

        val (otherToken, otherDevice, otherAccount) = otherDevice(session, user, password)
        val otherKeys = otherAccount.identityKeys()
        val myDevice = session.sessionParams.deviceId!!
        CryptoSessions.sendToDevice(server, team.sessionParams.credentials.accessToken, "m.room_key_request", session.myUserId, myDevice,
                keyRequest(team.sessionParams.deviceId!!, "team-request"))
        CryptoSessions.sendToDevice(server, otherToken, "m.room_key_request", session.myUserId, myDevice, keyRequest(otherDevice, "own-request"))

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        app.injector().alertManager().onNewActivityDisplayed(activity)
        val decor = activity.window.decorView as ViewGroup
        await { findText(decor, "Share") != null }
        assertTrue(findText(decor, "Your device $otherDevice asks") != null)
        (findText(decor, "Share") as Button).performClick()

        // The key reaches the other device olm-encrypted, and that device opens it.
        var forwarded: JSONObject? = null
        await {
            val events = CryptoSessions.request(server, "GET", "sync?timeout=0", otherToken, null)
                    .optJSONObject("to_device")?.optJSONArray("events")
            forwarded = (0 until (events?.length() ?: 0)).map { events!!.getJSONObject(it) }
                    .firstOrNull { it.getString("type") == "m.room.encrypted" }?.getJSONObject("content")?.let { content ->
                        val body = content.getJSONObject("ciphertext").getJSONObject(otherKeys.getValue("curve25519"))
                        val message = OlmMessage().apply { mType = body.getLong("type"); mCipherText = body.getString("body") }
                        JSONObject(OlmSession().apply { initInboundSessionFrom(otherAccount, content.getString("sender_key"), message.mCipherText) }
                                .decryptMessage(message))
                    } ?: forwarded
            forwarded != null
        }
        assertEquals("m.forwarded_room_key", forwarded!!.getString("type"))
        assertEquals("AgAAAABsession1", forwarded!!.getJSONObject("content").getString("session_key"))
        assertEquals(null, findText(decor, "Your device ${team.sessionParams.deviceId} asks"))
    }

    /** The key of an encrypted event this device has no key of comes back from the user's other device, and is stored. */
    @Test
    fun roomKeyForwardedByOwnDeviceIsStored() {
        val (user, password) = CryptoSessions.account(server, "request-user")
        val session = CryptoSessions.login(server, user, password)
        session.configureAndStart(app)
        val (otherToken, _, otherAccount) = otherDevice(session, user, password)
        val crypto = session.cryptoService() as DefaultCryptoService
        // An event of session2 comes in: this device asks its other devices for the key.
        runBlocking { crypto.onEncryptedEvents("!room:localhost", listOf(Event(type = "m.room.encrypted", eventId = "\$1",
                content = mapOf("algorithm" to "m.megolm.v1.aes-sha2", "session_id" to "session2", "ciphertext" to "AAAA")))) }
        assertEquals(listOf("session2"), crypto.getOutgoingRoomKeyRequests().map { it.requestBody?.sessionId })

        val key = JSONObject().put("algorithm", "m.megolm.v1.aes-sha2").put("room_id", "!room:localhost")
                .put("session_id", "session2").put("session_key", "AgAAAABsession2")
        CryptoSessions.sendToDevice(server, otherToken, "m.room.encrypted", session.myUserId, session.sessionParams.deviceId!!,
                CryptoSessions.olmRoomKey(server, otherToken, session.myUserId, session, key, "m.forwarded_room_key", otherAccount))
        await { crypto.getInboundGroupSessions().any { it.sessionId == "session2" } }
        assertEquals("AgAAAABsession2", crypto.getInboundGroupSessions().single { it.sessionId == "session2" }.sessionKey)
    }

    /** Of two devices of the user, the one whose keys were signed by another key than its own is not stored. */
    @Test
    fun deviceKeysSignedByAnotherKeyAreNotStored() {
        val (user, password) = CryptoSessions.account(server, "request-user")
        val session = CryptoSessions.login(server, user, password)
        val (_, signedDevice, _) = otherDevice(session, user, password)
        val (_, otherSignerDevice, _) = otherDevice(session, user, password, signer = OlmAccount())
        val stored = runBlocking { session.cryptoService().downloadKeys(listOf(session.myUserId), true) }[session.myUserId].orEmpty().map { it.deviceId }
        assertEquals(listOf(signedDevice), stored.filter { it == signedDevice || it == otherSignerDevice })
    }

    /** A room key sent to this device before the app restarts opens after it: the device keeps its olm account. */
    @Test
    fun roomKeySentBeforeARestartOpensAfterIt() {
        val (user, password) = CryptoSessions.account(server, "request-user")
        val session = CryptoSessions.login(server, user, password)
        val fingerprint = (session.cryptoService() as DefaultCryptoService).run { runBlocking { ensureDeviceKeys() }; myFingerprint() }
        val key = JSONObject().put("algorithm", "m.megolm.v1.aes-sha2").put("room_id", "!room:localhost")
                .put("session_id", "session3").put("session_key", "AgAAAABsession3")
        val encrypted = CryptoSessions.olmRoomKey(server, session.sessionParams.credentials.accessToken, "@team:localhost", session, key)

        // The restarted app makes a new session object, and so a new crypto service, over the session's store.
        SessionManager.releaseSession(session.sessionId)
        val restarted = MatrixInstance.Initializer.getInstance(app).authenticationService.getLastAuthenticatedSession()!!
        val crypto = restarted.cryptoService() as DefaultCryptoService
        assertEquals(fingerprint, crypto.myFingerprint())
        @Suppress("UNCHECKED_CAST")
        crypto.onToDeviceEvents(listOf(Event(type = "m.room.encrypted", senderId = "@team:localhost",
                content = MoshiProvider.providesMoshi().adapter(Map::class.java).fromJson(encrypted.toString()) as Map<String, Any>)))
        assertEquals("AgAAAABsession3", crypto.getInboundGroupSessions().single { it.sessionId == "session3" }.sessionKey)
    }

    private fun findText(view: View, prefix: String): View? = when {
        view is TextView && view.text.startsWith(prefix) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), prefix) }
        else -> null
    }
}
