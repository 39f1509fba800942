package im.vector.app.features.roomprofile.settings.joinrule

import com.airbnb.mvrx.withState
import com.aldatia.base_app.StoredStudies.await
import im.vector.app.ChatSessions
import im.vector.app.VectorApplication
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedActions
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedEvents
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedState
import im.vector.app.features.roomprofile.settings.joinrule.advanced.RoomJoinRuleChooseRestrictedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.room.model.RoomJoinRules
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.ChatAccounts
import standin.ChatSignIn

/**
 * Join rules: the join rule screen's view model restricts a room to the members of another
 * room the user picks; the homeserver holds the rule, and a member of the picked room may then join.
 */
@RunWith(RobolectricTestRunner::class)
class RoomJoinRuleTest {

    private val chat = ChatSignIn("ana")
    private val server = chat.server
    private val session = chat.session

    @After
    fun stop() = chat.stop()

    @Test
    fun restrictedRoomAdmitsTheMembersOfThePickedRoom() {
        val team = ChatSessions.otherSession(server, "team")
        val parentId = runBlocking { session.createRoom("Study", null, false, null, false, listOf(team.myUserId)) }
        runBlocking { team.joinRoom(parentId) }
        val roomId = runBlocking { session.createRoom("Diary", null, false, null, false, emptyList()) }
        await { session.getRoom(parentId) != null && session.getRoom(roomId) != null }
        val viewModel = RoomJoinRuleChooseRestrictedViewModel(RoomJoinRuleChooseRestrictedState(roomId), session,
                VectorApplication.getVectorApplication().vectorComponent.vectorPreferences(),
                StringProvider(RuntimeEnvironment.getApplication().resources))
        await { withState(viewModel) { it.currentJoinRule() } == RoomJoinRules.INVITE }

        val events = mutableListOf<RoomJoinRuleChooseRestrictedEvents>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.viewEvents.collect { events.add(it) } }
        viewModel.handle(RoomJoinRuleChooseRestrictedActions.SelectJoinRule(RoomJoinRules.RESTRICTED))
        viewModel.handle(RoomJoinRuleChooseRestrictedActions.ToggleSelection(withState(viewModel) { it.candidates }.single { it.roomId == parentId }))
        viewModel.handle(RoomJoinRuleChooseRestrictedActions.Save)
        await { events.size == 2 }
        assertEquals(listOf(RoomJoinRuleChooseRestrictedEvents.NavigateToChooseRestricted, RoomJoinRuleChooseRestrictedEvents.Saved), events)
        val rule = ChatAccounts.state(server, roomId, "m.room.join_rules")
        assertEquals("restricted", rule.get("join_rule").asString)
        assertEquals(parentId, rule.getAsJsonArray("allow")[0].asJsonObject.get("room_id").asString)

        runBlocking { team.joinRoom(roomId) }
        assertEquals("join", ChatAccounts.membership(server, roomId, team.myUserId))
    }
}
