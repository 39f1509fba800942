package im.vector.app.features.home.room.detail

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.epoxy.EpoxyViewHolder
import com.aldatia.base_app.R
import com.aldatia.base_app.StoredStudies
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import im.vector.app.features.home.room.detail.timeline.action.MessageActionsBottomSheet
import im.vector.app.features.home.room.detail.timeline.item.BaseEventItem
import kotlinx.coroutines.runBlocking
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import im.vector.app.ChatSessions
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import standin.ChatAccounts
import standin.ChatSignIn
import standin.StandInServer

/**
 * Setup shared by the room screen tests: the stand-in, a participant whose chat the app logs in as the study home
 * does, and a room the study team made and the participant joined; the room screen opened on it as the app opens it.
 */
class ChatRooms {

    private val chat = ChatSignIn("ann")
    val server: StandInServer = chat.server
    val session: Session = chat.session
    val team: ChatAccounts.Team
    val roomId: String

    init {
        team = ChatAccounts.Team(server)
        roomId = teamInvites { addProperty("name", "Study team") }
        join(roomId)
    }

    /** The team makes a room (its creation's [properties]) and invites the participant; its id, once the participant's sync has it. */
    fun teamInvites(properties: JsonObject.() -> Unit): String = team.call("POST", "createRoom", JsonObject().apply {
        properties()
        add("invite", JsonArray().apply { add(session.myUserId) })
    }).get("room_id").asString.also { id -> await { session.getRoom(id) != null } }

    /** The participant joins room [id], as the sync then shows. */
    fun join(id: String) {
        runBlocking { session.joinRoom(id) }
        await { session.getRoom(id)?.roomSummary()?.membership == org.gallarel.android.sdk.api.session.room.model.Membership.JOIN }
    }

    /**
     * The team's own chat client (a second SDK session, syncing) makes an encrypted room [name] that the participant
     * joins; the client and the room's id, once the client sees the participant joined.
     */
    fun teamsEncryptedRoom(name: String): Pair<Session, String> {
        val client = ChatSessions.otherSession(server, "crew").apply { configureAndStart(RuntimeEnvironment.getApplication()) }
        val id = runBlocking { client.createRoom(name, null, false, null, true, listOf(session.myUserId)) }
        await { session.getRoom(id) != null }
        join(id)
        await { client.getRoom(id)?.getRoomMember(session.myUserId)?.membership == Membership.JOIN }
        return client to id
    }

    /**
     * The app goes to the background (its own sync stops, as the process lifecycle's events tell it on a device) while
     * [absence] runs, then comes back to the foreground.
     */
    fun whileAway(absence: () -> Unit) {
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        absence()
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)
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

    /** The room's events in the team's sync. */
    fun teamSees(): List<JsonObject> = team.call("GET", "sync", null).getAsJsonObject("rooms").getAsJsonObject("join")
            .getAsJsonObject(roomId).getAsJsonObject("timeline").getAsJsonArray("events").map { it.asJsonObject }

    /** The timeline row of [eventId] in the room screen [fragment], once it shows. */
    fun row(fragment: RoomDetailFragment, eventId: String): View {
        val timeline = fragment.requireView().findViewById<RecyclerView>(R.id.timeline)
        var row: View? = null
        await {
            texts(timeline)
            row = (0 until timeline.childCount).map { timeline.getChildAt(it) }.firstOrNull {
                ((timeline.getChildViewHolder(it) as EpoxyViewHolder).model as? BaseEventItem<*>)?.eventIds?.contains(eventId) == true
            }
            row != null
        }
        return row!!
    }

    /** Long-clicks the timeline row of [eventId]; the actions sheet it opens, once it shows the event's actions. */
    fun actionsOf(fragment: RoomDetailFragment, eventId: String): MessageActionsBottomSheet {
        row(fragment, eventId).performLongClick()
        await { fragment.childFragmentManager.findFragmentByTag("MESSAGE_CONTEXTUAL_ACTIONS")?.let { "Copy" in texts(it) } == true }
        return fragment.childFragmentManager.findFragmentByTag("MESSAGE_CONTEXTUAL_ACTIONS") as MessageActionsBottomSheet
    }

    fun stop() = chat.stop()

    companion object {
        fun await(condition: () -> Boolean) = StoredStudies.await { condition() }

        /** The texts [fragment] shows, none before its view is made. */
        fun texts(fragment: Fragment): List<String> = fragment.view?.let { texts(it) }.orEmpty()

        /** Clicks the row of [sheet]'s list that shows [text]. */
        fun pick(sheet: Fragment, text: String) {
            val list = sheet.requireView().findViewById<RecyclerView>(R.id.bottomSheetRecyclerView)
            val row = { texts(list).let { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in texts(it) } } }
            await { row() != null }
            row()!!.performClick()
        }

        /** The texts [view] shows, lists laid out first. */
        fun texts(view: View): List<String> = when (view) {
            is TextView     -> listOf(view.text.toString())
            is RecyclerView -> {
                view.measure(0, 0)
                view.layout(0, 0, 1080, 1920)
                (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            }
            is ViewGroup    -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else            -> emptyList()
        }
    }
}
