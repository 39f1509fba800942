package im.vector.app.features.crypto.keysrequest

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import im.vector.app.features.crypto.CryptoSessions
import im.vector.app.features.crypto.CryptoSessions.app
import im.vector.app.features.crypto.CryptoSessions.await
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

/**
 * Key requests (issue 22, job 5): another device of the user asks for a room key; the request reaches
 * KeyRequestHandler, whose alert shares the key with that device. A request from another user gets no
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

    @Test
    fun ownDeviceGetsTheRoomKeyItAskedFor() {
        val (user, password) = CryptoSessions.account(server, "request-user")
        val teamAccount = CryptoSessions.account(server, "request-team")
        val session = CryptoSessions.login(server, user, password)
        app.injector().activeSessionHolder().setActiveSession(session)
        session.configureAndStart(app)
        val team = CryptoSessions.login(server, teamAccount[0], teamAccount[1])
        CryptoSessions.shareRoomKey(server, team, session, "!room:localhost", "session1")

        // The user's other device, a client of its own.
        val login = CryptoSessions.request(server, "POST", "login", null, JSONObject().put("type", "m.login.password")
                .put("identifier", JSONObject().put("type", "m.id.user").put("user", user)).put("password", password))
        val otherToken = login.getString("access_token")
        val otherDevice = login.getString("device_id")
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

        var forwarded: JSONObject? = null
        await {
            val events = CryptoSessions.request(server, "GET", "sync?timeout=0", otherToken, null)
                    .optJSONObject("to_device")?.optJSONArray("events")
            forwarded = (0 until (events?.length() ?: 0)).map { events!!.getJSONObject(it) }
                    .firstOrNull { it.getString("type") == "m.forwarded_room_key" } ?: forwarded
            forwarded != null
        }
        assertEquals("AgAAAABsession1", forwarded!!.getJSONObject("content").getString("session_key"))
        assertEquals(null, findText(decor, "Your device ${team.sessionParams.deviceId} asks"))
    }

    private fun findText(view: View, prefix: String): View? = when {
        view is TextView && view.text.startsWith(prefix) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), prefix) }
        else -> null
    }
}
