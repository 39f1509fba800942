package im.vector.app.features.crypto

import android.app.Activity
import android.os.Looper
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.aldatia.base_app.StoredStudies
import im.vector.app.ChatSessions
import im.vector.app.VectorApplication
import im.vector.app.features.settings.GeneralSettings
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.app.features.settings.VectorSettingsSecurityPrivacyFragment
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.olm.OlmAccount
import org.gallarel.olm.OlmSession
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ChatAccounts
import standin.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Setup shared by the chat security tests: chat logins through the SDK's authentication service
 * against the stand-in, and a room key another device shares, olm-encrypted, over the stand-in's to-device messages.
 */
object CryptoSessions {

    val app: VectorApplication get() = RuntimeEnvironment.getApplication() as VectorApplication

    private val sessions = ArrayList<Session>()

    /** A new participant of the study server and its chat account: the account's user name and password. */
    fun account(server: StandInServer, username: String): Array<String> =
            ChatAccounts.participant(server, username).let { arrayOf("u" + it.userId, it.matrixPassword!!) }

    /** Logs [user] in on a new device. */
    fun login(server: StandInServer, user: String, password: String): Session =
            ChatSessions.login(server, user, password, "test device").also { sessions.add(it) }

    /**
     * Signs out, on this device only, the sessions of the test: the SDK keeps one session a user id for the
     * process, and the next test's stand-in gives out the same user ids again.
     */
    fun signOutAll() = runBlocking {
        app.injector().activeSessionHolder().clearActiveSession()
        sessions.forEach { runCatching { it.signOut(false) } }
        sessions.clear()
    }

    /** [sender] shares the key of megolm session [sessionId] of [roomId] with [receiver]'s device, olm-encrypted as a device shares it. */
    fun shareRoomKey(server: StandInServer, sender: Session, receiver: Session, roomId: String, sessionId: String) {
        val content = JSONObject().put("algorithm", "m.megolm.v1.aes-sha2").put("room_id", roomId)
                .put("session_id", sessionId).put("session_key", "AgAAAAB$sessionId")
        val accessToken = sender.sessionParams.credentials.accessToken
        sendToDevice(server, accessToken, "m.room.encrypted", receiver.myUserId, receiver.sessionParams.deviceId!!,
                olmRoomKey(server, accessToken, sender.myUserId, receiver, content))
    }

    /**
     * The `m.room.encrypted` content of room key [content] (event [type]) that the device of [senderId] with olm [account] sends
     * [receiver]'s device, olm-encrypted over one of its one-time keys (claimed with [accessToken] once the device published them).
     */
    @JvmOverloads
    fun olmRoomKey(server: StandInServer, accessToken: String, senderId: String, receiver: Session, content: JSONObject,
                   type: String = "m.room_key", account: OlmAccount = OlmAccount()): JSONObject {
        val userId = receiver.myUserId
        val deviceId = receiver.sessionParams.deviceId!!
        var oneTimeKey: String? = null
        await {
            oneTimeKey = request(server, "POST", "keys/claim", accessToken, JSONObject().put("one_time_keys", JSONObject().put(userId, JSONObject().put(deviceId, "signed_curve25519"))))
                    .getJSONObject("one_time_keys").optJSONObject(userId)?.optJSONObject(deviceId)?.let { it.getJSONObject(it.keys().next()).getString("key") }
            oneTimeKey != null
        }
        val identityKey = request(server, "POST", "keys/query", accessToken, JSONObject().put("device_keys", JSONObject().put(userId, JSONArray())))
                .getJSONObject("device_keys").getJSONObject(userId).getJSONObject(deviceId).getJSONObject("keys").getString("curve25519:$deviceId")
        val message = OlmSession().apply { initOutboundSession(account, identityKey, oneTimeKey) }.encryptMessage(JSONObject()
                .put("type", type).put("content", content).put("sender", senderId).put("recipient", userId).toString())
        return JSONObject().put("algorithm", "m.olm.v1.curve25519-aes-sha2").put("sender_key", account.identityKeys().getValue("curve25519"))
                .put("ciphertext", JSONObject().put(identityKey, JSONObject().put("type", message.mType).put("body", message.mCipherText)))
    }

    /** Sends [content] as a to-device message of [type] to [deviceId] of [userId], with [accessToken]. */
    fun sendToDevice(server: StandInServer, accessToken: String, type: String, userId: String, deviceId: String, content: JSONObject) {
        val messages = JSONObject().put(userId, JSONObject().put(deviceId, content))
        request(server, "PUT", "sendToDevice/$type/${UUID.randomUUID()}", accessToken, JSONObject().put("messages", messages))
    }

    /** A client API call the way another client of the account makes it; returns the answer. */
    fun request(server: StandInServer, method: String, path: String, accessToken: String?, body: JSONObject?): JSONObject {
        val connection = URL(server.baseUrl() + "_matrix/client/r0/" + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        accessToken?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        check(connection.responseCode == 200) { "$path answered ${connection.responseCode}" }
        return JSONObject(connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) })
    }

    /**
     * The security settings of the active session, opened from the settings root as its security row opens them
     * (the settings activity starts the fragment the row names).
     */
    fun securitySettings(): VectorSettingsSecurityPrivacyFragment {
        val root = GeneralSettings.open(VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT) as PreferenceFragmentCompat
        val settings = root.requireActivity() as VectorSettingsActivity
        settings.onPreferenceStartFragment(root, Preference(settings).apply { fragment = VectorSettingsSecurityPrivacyFragment::class.java.name })
        shadowOf(Looper.getMainLooper()).idle()
        return settings.supportFragmentManager.fragments.single() as VectorSettingsSecurityPrivacyFragment
    }

    /** Taps the security settings' row [key]; the [screen] it started. */
    fun <T : Activity> openFromSecurityRow(key: String, screen: Class<T>): T {
        val security = securitySettings()
        security.findPreference<Preference>(key)!!.performClick()
        val started = shadowOf(security.requireActivity()).nextStartedActivity
        assertEquals(screen.name, started?.component?.className)
        return Robolectric.buildActivity(screen, started).setup().get()
    }

    fun await(condition: () -> Boolean) = StoredStudies.await { condition() }
}
