package im.vector.app.features.devtools

import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.aldatia.base_app.R
import com.aldatia.base_app.StoredStudies.await
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import im.vector.app.VectorApplication
import im.vector.app.features.home.room.detail.ChatRooms.Companion.texts
import im.vector.app.features.roomprofile.RoomProfileActivity
import im.vector.app.features.settings.GeneralSettings
import im.vector.app.features.settings.VectorSettingsActivity
import im.vector.app.features.settings.VectorSettingsAdvancedSettingsFragment
import im.vector.app.features.settings.devtools.AccountDataFragment
import im.vector.app.features.settings.devtools.KeyRequestsFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.ChatAccounts
import standin.ChatSignIn

/**
 * Devtools: from the room profile's developer row, which the settings' developer mode switch
 * shows, a room's state events are listed and one is edited and sent, and a custom event is sent; the
 * account data is listed; a key request of another device and the one this device sent for an encrypted event it has
 * no key of are listed (both from the chat settings' advanced section, opened from the chat
 * home's drawer). Edited content that is no JSON is refused before any request.
 */
@RunWith(RobolectricTestRunner::class)
class DevToolsTest {

    private val chat = ChatSignIn("ana")
    private val server = chat.server
    private val session = chat.session
    private val component get() = VectorApplication.getVectorApplication().vectorComponent

    @After
    fun stop() = chat.stop()

    @Test
    fun stateEventEditedAndSent() {
        val roomId = newRoom()
        val devTools = openDevTools(roomId)
        clickRow(devTools, devTools.getString(R.string.dev_tools_explore_room_state))
        clickRow(devTools, "m.room.name")
        clickRow(devTools, devTools.getString(R.string.dev_tools_state_key, ""))
        await { (shown(devTools) as? RoomDevToolEditFragment)?.view != null }
        shadowOf(devTools).clickMenuItem(R.id.menuItemEdit)
        val editor = { shown(devTools)?.view?.findViewById<EditText>(R.id.devtoolEditorText) }
        await { editor()?.isEnabled == true }

        editor()!!.setText("{\"name\": ")
        shadowOf(devTools).clickMenuItem(R.id.menuItemSend)
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertEquals("Questions", ChatAccounts.state(server, roomId, "m.room.name").get("name").asString)
        // JSON that is no object is refused as well.
        ShadowDialog.getLatestDialog().dismiss()
        editor()!!.setText("[\"Questions and answers\"]")
        shadowOf(devTools).clickMenuItem(R.id.menuItemSend)
        await { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)

        editor()!!.setText("{\"name\": \"Questions and answers\"}")
        shadowOf(devTools).clickMenuItem(R.id.menuItemSend)
        await { ChatAccounts.state(server, roomId, "m.room.name").get("name").asString == "Questions and answers" }
        await { shown(devTools) is RoomDevToolStateEventListFragment }
        assertTrue(shown(devTools) is RoomDevToolStateEventListFragment)
    }

    @Test
    fun customEventSentOnceDeveloperModeIsOnInTheSettings() {
        val roomId = newRoom()
        val devTools = openDevTools(roomId)
        clickRow(devTools, devTools.getString(R.string.dev_tools_send_custom_event))
        val form = { shown(devTools)?.view?.findViewById<RecyclerView>(R.id.genericRecyclerView) }
        await { form()?.findViewById<EditText>(R.id.formMultiLineEditText) != null }
        form()!!.findViewById<EditText>(R.id.formTextInputTextInputEditText).setText("org.example.note")
        form()!!.findViewById<EditText>(R.id.formMultiLineEditText).setText("{\"text\": \"hello\"}")
        GeneralSettings.find(form()!!, devTools.getString(R.string.dev_tools_send))!!.performClick()

        val sent = { chat.request("GET", "_matrix/client/r0/rooms/$roomId/messages?dir=b&limit=1", null).getAsJsonArray("chunk")[0].asJsonObject }
        await { sent().get("type").asString == "org.example.note" }
        assertEquals("hello", sent().getAsJsonObject("content").get("text").asString)
    }

    /** A room made by the participant, once the session knows it. */
    private fun newRoom(): String = runBlocking { session.createRoom("Questions", null, false, null, false, emptyList()) }
            .also { roomId -> await { session.getRoom(roomId) != null } }

    /** Turns developer mode on in the settings, then opens the room profile of [roomId] and its developer tools row. */
    private fun openDevTools(roomId: String): RoomDevToolActivity {
        GeneralSettings.turnOnDeveloperMode()
        val profile = Robolectric.buildActivity(RoomProfileActivity::class.java, RoomProfileActivity.newIntent(RuntimeEnvironment.getApplication(), roomId)).setup().get()
        clickRow(profile, profile.getString(R.string.dev_tools_menu_name))
        await { shadowOf(profile).peekNextStartedActivity() != null }
        return Robolectric.buildActivity(RoomDevToolActivity::class.java, shadowOf(profile).nextStartedActivity).setup().get()
    }

    /** The screen [activity] shows. */
    private fun shown(activity: FragmentActivity) = activity.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer)

    /** Clicks the row of the list [activity] shows that shows [text], once it shows. */
    private fun clickRow(activity: FragmentActivity, text: String) {
        val row = {
            shown(activity)?.view?.findViewById<RecyclerView>(R.id.genericRecyclerView)?.let { list ->
                texts(list)
                (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) }
            }
        }
        await { row() != null }
        row()!!.performClick()
    }

    @Test
    fun accountDataAndKeyRequestsListed() {
        runBlocking { session.updateUserAccountData("org.example.devtools", mapOf("seen" to true)) }
        await { session.getUserAccountDataEvents(setOf("org.example.devtools")).isNotEmpty() }
        val accountData = GeneralSettings.open(VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT,
                VectorSettingsAdvancedSettingsFragment::class.java, AccountDataFragment::class.java).requireView()
        await { GeneralSettings.shows(accountData, "org.example.devtools") }
        assertTrue(GeneralSettings.shows(accountData, "org.example.devtools"))

        // The study team writes in a room with an encrypted event this device has no key of, and asks for a key.
        val team = ChatAccounts.Team(server)
        val roomId = team.call("POST", "createRoom", json("{\"invite\": [\"${session.myUserId}\"]}")).get("room_id").asString
        runBlocking { session.joinRoom(roomId) }
        team.call("PUT", "rooms/$roomId/send/m.room.encrypted/t1", json("{\"algorithm\": \"m.megolm.v1.aes-sha2\", " +
                "\"sender_key\": \"teamkey\", \"session_id\": \"teamsession\", \"ciphertext\": \"x\", \"device_id\": \"TEAM\"}"))
        team.call("PUT", "sendToDevice/m.room_key_request/t2", json("{\"messages\": {\"${session.myUserId}\": {\"*\": " +
                "{\"action\": \"request\", \"request_id\": \"r1\", \"requesting_device_id\": \"TEAM\", " +
                "\"body\": {\"room_id\": \"$roomId\", \"session_id\": \"other\", \"algorithm\": \"m.megolm.v1.aes-sha2\"}}}}}"))

        await {
            session.cryptoService().getIncomingRoomKeyRequests().any { it.requestId == "r1" } &&
                    session.cryptoService().getOutgoingRoomKeyRequests().any { it.requestBody?.sessionId == "teamsession" && it.state.name == "SENT" }
        }
        val requests = GeneralSettings.open(VectorSettingsActivity.EXTRA_DIRECT_ACCESS_ROOT,
                VectorSettingsAdvancedSettingsFragment::class.java, KeyRequestsFragment::class.java).requireView()
        await { GeneralSettings.shows(requests, "teamsession") }
        requests.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        await { GeneralSettings.shows(requests, "${team.userId} (TEAM)") }
        assertTrue(GeneralSettings.shows(requests, "${team.userId} (TEAM)"))
    }

    private fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject
}
