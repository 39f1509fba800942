package im.vector.app.features.roomprofile.permissions

import com.airbnb.mvrx.withState
import com.aldatia.base_app.StoredStudies.await
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ChatAccounts
import standin.ChatSignIn

/**
 * Room permissions: the room's owner changes who may invite on the permissions screen's view
 * model, which reads the new level back through sync; a member without the power is refused by the homeserver and
 * the screen is told of the failure.
 */
@RunWith(RobolectricTestRunner::class)
class RoomPermissionsTest {

    private val chat = ChatSignIn("ana")
    private val server = chat.server
    private val session = chat.session

    @After
    fun stop() = chat.stop()

    @Test
    fun ownerChangesALevel() {
        val roomId = runBlocking { session.createRoom("Diary", null, false, null, false, emptyList()) }
        await { session.getRoom(roomId) != null }
        val viewModel = RoomPermissionsViewModel(RoomPermissionsViewState(roomId), session)
        await { withState(viewModel) { it.powerLevels() } != null }

        viewModel.handle(RoomPermissionsAction.SetPowerLevel("invite", 50))
        await { withState(viewModel) { it.powerLevels()?.invite } == 50 }
        assertEquals(50, withState(viewModel) { it.powerLevels()?.invite })
        assertEquals(50, ChatAccounts.state(server, roomId, "m.room.power_levels").get("invite").asInt)
    }

    @Test
    fun memberWithoutThePowerIsRefused() {
        val roomId = ChatAccounts.Team(server).call("POST", "createRoom", JsonObject().apply {
            add("invite", JsonArray().apply { add(session.myUserId) })
        }).get("room_id").asString
        await { session.getRoom(roomId) != null }
        runBlocking { session.joinRoom(roomId) }
        await { session.getRoom(roomId)?.roomSummary()?.membership == Membership.JOIN }
        val viewModel = RoomPermissionsViewModel(RoomPermissionsViewState(roomId), session)
        await { withState(viewModel) { it.powerLevels() } != null }

        val events = mutableListOf<RoomPermissionsViewEvents>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.viewEvents.collect { events.add(it) } }
        viewModel.handle(RoomPermissionsAction.SetPowerLevel("invite", 50))
        await { events.isNotEmpty() }
        assertEquals(403, ((events.single() as RoomPermissionsViewEvents.Failure).throwable as HttpException).code())
        assertEquals(0, withState(viewModel) { it.powerLevels()?.invite })
        assertEquals(0, ChatAccounts.state(server, roomId, "m.room.power_levels").get("invite").asInt)
    }
}
