package im.vector.app.features.home.room.detail

import androidx.preference.PreferenceManager
import com.aldatia.base_app.StoredStudies
import com.aldatia.base_app.features.chat.authorization.ui.ChatAuthorizationViewModel
import com.aldatia.base_app.server_comm.UserManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import im.vector.app.VectorApplication
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.Session
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import standin.ChatAccounts
import standin.StandInServer

/**
 * Setup shared by the room screen tests: the stand-in, a participant whose chat the app logs in as the study home
 * does, and a room the study team made and the participant joined; the room screen opened on it as the app opens it.
 */
class ChatRooms {

    val server: StandInServer = StandInServer.start(0)
    val session: Session
    val team: ChatAccounts.Team
    val roomId: String

    init {
        val app = RuntimeEnvironment.getApplication() as VectorApplication
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("pref_host", server.baseUrl()).commit()
        UserManager.getInstance().userInfo = ChatAccounts.participant(server, "ann")
        ChatAuthorizationViewModel().startLogin()
        val holder = app.injector().activeSessionHolder()
        await { holder.getSafeActiveSession() != null }
        session = holder.getActiveSession()
        team = ChatAccounts.Team(server)
        roomId = team.call("POST", "createRoom", JsonObject().apply {
            addProperty("name", "Study team")
            add("invite", JsonArray().apply { add(session.myUserId) })
        }).get("room_id").asString
        await { session.getRoom(roomId) != null }
        runBlocking { session.joinRoom(roomId) }
        await { session.getRoom(roomId)?.roomSummary()?.membership == org.gallarel.android.sdk.api.session.room.model.Membership.JOIN }
    }

    /** Opens the room screen on the room, as the room list does; returns its fragment. */
    fun openRoom(): RoomDetailFragment {
        val activity = Robolectric.buildActivity(RoomDetailActivity::class.java,
                RoomDetailActivity.newIntent(RuntimeEnvironment.getApplication(), RoomDetailArgs(roomId))).setup().get()
        return activity.supportFragmentManager.fragments.filterIsInstance<RoomDetailFragment>().single()
    }

    /** The team sends a text message to the room; returns its event id. */
    fun teamSays(text: String): String = team.call("PUT", "rooms/$roomId/send/m.room.message/${System.nanoTime()}", JsonObject().apply {
        addProperty("msgtype", "m.text")
        addProperty("body", text)
    }).get("event_id").asString

    fun stop() {
        runBlocking { runCatching { session.signOut(true) } }
        (RuntimeEnvironment.getApplication() as VectorApplication).injector().activeSessionHolder().clearActiveSession()
        server.stop()
    }

    companion object {
        fun await(condition: () -> Boolean) = StoredStudies.await { condition() }
    }
}
