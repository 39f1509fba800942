package im.vector.app.features.roomdirectory.createroom

import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.StoredStudies.await
import im.vector.app.ChatSessions
import im.vector.app.VectorApplication
import androidx.recyclerview.widget.RecyclerView
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.home.room.detail.RoomDetailArgs
import im.vector.app.features.home.room.detail.composer.TextComposerView
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.alias.RoomAliasError
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import org.gallarel.android.sdk.internal.crypto.DefaultCryptoService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ChatAccounts
import standin.ChatSignIn

/**
 * Create a room: the participant creates a named room on the create room screen, opened by the
 * chat home's button; the homeserver holds it with its name, and a message typed in the room it opens reaches it. A
 * public room whose address is no valid alias is refused before any request. In a room encrypted as the screen makes it
 * by default, the room key reaches the team as the participant types, the message reaches the homeserver encrypted
 * only, and the team's client reads it; its room key is the participant's own room key (so key backup and export
 * carry it); once a member left, messages go under a new key.
 */
@RunWith(RobolectricTestRunner::class)
class CreateRoomTest {

    private val chat = ChatSignIn("ana")
    private val server = chat.server
    private val session = chat.session

    @After
    fun stop() = chat.stop()

    @Test
    fun createdRoomTakesAMessage() {
        val activity = ChatSessions.openFromChatHome(CreateRoomActivity::class.java, R.id.createRoomFab)
        val form = activity.supportFragmentManager.fragments.filterIsInstance<CreateRoomFragment>().single()
        form.onNameChange("Questions")
        form.setIsEncrypted(false)
        form.submit()
        await { activity.isFinishing }
        val opened = shadowOf(activity).nextStartedActivity
        val roomId = opened.getParcelableExtra<RoomDetailArgs>(Mavericks.KEY_ARG)!!.roomId
        assertEquals("Questions", ChatAccounts.state(server, roomId, "m.room.name").get("name").asString)
        assertEquals("join", ChatAccounts.membership(server, roomId, session.myUserId))

        await { session.getRoom(roomId) != null }
        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, opened).setup().get()
        val composer = room.findViewById<TextComposerView>(R.id.composerLayout)!!
        composer.views.composerEditText.setText("Hello team")
        composer.views.sendButton.performClick()
        await { ChatAccounts.messages(server, roomId).contains("Hello team") }
        assertTrue(ChatAccounts.messages(server, roomId).contains("Hello team"))
    }

    @Test
    fun encryptedRoomSendsTheMessageEncrypted() {
        val team = ChatSessions.otherSession(server, "team")
        team.configureAndStart(RuntimeEnvironment.getApplication())
        val activity = ChatSessions.openFromChatHome(CreateRoomActivity::class.java, R.id.createRoomFab)
        val form = activity.supportFragmentManager.fragments.filterIsInstance<CreateRoomFragment>().single()
        form.onNameChange("Private questions")
        form.submit()
        await { activity.isFinishing }
        val opened = shadowOf(activity).nextStartedActivity
        val roomId = opened.getParcelableExtra<RoomDetailArgs>(Mavericks.KEY_ARG)!!.roomId
        await { session.getRoom(roomId)?.roomSummary()?.isEncrypted == true }
        runBlocking { session.getRoom(roomId)!!.invite(team.myUserId) }
        await { team.getRoom(roomId) != null }
        runBlocking { team.joinRoom(roomId) }
        await { session.getRoom(roomId)?.getRoomMember(team.myUserId)?.membership == Membership.JOIN }

        val room = Robolectric.buildActivity(RoomDetailActivity::class.java, opened).setup().get()
        val composer = room.findViewById<TextComposerView>(R.id.composerLayout)!!
        composer.views.composerEditText.setText("Hello team")
        // The build shares the room's key as the user starts typing.
        await { (team.cryptoService() as DefaultCryptoService).getInboundGroupSessions().any { it.roomId == roomId } }
        composer.views.sendButton.performClick()
        fun sent(by: Session) = by.getRoom(roomId)!!.getTimeline(null, TimelineSettings(10)).run { start(); getSnapshot().also { dispose() } }
                .lastOrNull { !it.eventId.startsWith("\$local.") && it.root.content?.get("body") == "Hello team" }
        await { sent(session) != null && sent(team) != null }
        val onHomeserver = runBlocking { session.getEvent(roomId, sent(session)!!.eventId) }
        assertEquals("m.room.encrypted", onHomeserver.type)
        assertTrue(onHomeserver.content!!["body"] == null && !ChatAccounts.messages(server, roomId).contains("Hello team"))
        assertEquals("m.room.message", sent(team)!!.root.type)
        assertEquals(sent(session)!!.eventId, sent(team)!!.eventId)
        assertTrue((session.cryptoService() as DefaultCryptoService).getInboundGroupSessions().any { it.sessionId == onHomeserver.content["session_id"] })
        await { ChatRooms.texts(room.findViewById<RecyclerView>(R.id.timeline)).any { "Hello team" in it } }
    }

    @Test
    fun messagesAfterAMemberLeftGoUnderANewRoomKey() {
        val team = ChatSessions.otherSession(server, "team")
        team.configureAndStart(RuntimeEnvironment.getApplication())
        val roomId = runBlocking { session.createRoom("Private questions", null, false, null, true, listOf(team.myUserId)) }
        runBlocking { team.joinRoom(roomId) }
        await { team.getRoom(roomId) != null && session.getRoom(roomId)?.getRoomMember(team.myUserId)?.membership == Membership.JOIN }
        val room = session.getRoom(roomId)!!
        fun roomKeyOf(text: String) = runBlocking { session.getEvent(roomId, room.sendTextMessage(text)) }.content!!["session_id"]
        val before = roomKeyOf("Before")
        assertEquals(before, roomKeyOf("Still before"))
        runBlocking { team.getRoom(roomId)!!.leave(null) }
        await { room.getRoomMember(team.myUserId)?.membership == Membership.LEAVE }
        assertNotEquals(before, roomKeyOf("After"))
    }

    @Test
    fun publicRoomIsCreatedUnencrypted() {
        val activity = ChatSessions.openFromChatHome(CreateRoomActivity::class.java, R.id.createRoomFab)
        val form = activity.supportFragmentManager.fragments.filterIsInstance<CreateRoomFragment>().single()
        form.onNameChange("Open questions")
        form.setIsPublic(true)
        form.setAliasLocalPart("open-questions")
        await { ChatRooms.texts(form).contains("open-questions") }
        form.submit()
        await { activity.isFinishing }
        val roomId = shadowOf(activity).nextStartedActivity.getParcelableExtra<RoomDetailArgs>(Mavericks.KEY_ARG)!!.roomId
        assertEquals("public", ChatAccounts.state(server, roomId, "m.room.join_rules").get("join_rule").asString)
        assertNull(ChatAccounts.state(server, roomId, "m.room.encryption"))
    }

    @Test
    fun publicRoomWithAnInvalidAddressIsNotCreated() {
        val component = VectorApplication.getVectorApplication().vectorComponent
        val viewModel = CreateRoomViewModel(CreateRoomViewState(roomName = "Open", isPublic = true, aliasLocalPart = "Open Room"),
                session, component.rawService(), component.vectorPreferences())

        viewModel.handle(CreateRoomAction.Create)
        await { withState(viewModel) { it.aliasError } != null }
        assertEquals(RoomAliasError.AliasInvalid, withState(viewModel) { it.aliasError })
        assertTrue(withState(viewModel) { it.asyncCreateRoomRequest } is Fail)
        assertEquals(0, ChatAccounts.roomCount(server))
    }
}
