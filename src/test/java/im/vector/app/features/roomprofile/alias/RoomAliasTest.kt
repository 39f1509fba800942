package im.vector.app.features.roomprofile.alias

import com.airbnb.mvrx.withState
import com.aldatia.base_app.StoredStudies.await
import im.vector.app.ChatSessions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ChatAccounts
import standin.StandInServer

/**
 * Room addresses (issue 19, job 6): the alias screen lists the main address of a public room and the other
 * addresses it publishes; making another one the main address, then unpublishing the old one, changes the room's
 * m.room.canonical_alias on the homeserver, and the screen shows it once sync brought it back.
 */
@RunWith(RobolectricTestRunner::class)
class RoomAliasTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start(0)
    }

    @After
    fun stop() {
        ChatSessions.signOut()
        server.stop()
    }

    @Test
    fun anotherAddressBecomesTheMainOne() {
        val session = ChatSessions.loggedIn(server, "ana")
        val roomId = runBlocking { session.createRoom("Diary", null, true, "diary", false, emptyList()) }
        await { session.getRoom(roomId) != null }
        // Another client of the account published a second address.
        runBlocking { session.getRoom(roomId)!!.sendStateEvent("m.room.canonical_alias", "", mapOf("alias" to "#diary:localhost", "alt_aliases" to listOf("#sleep:localhost"))) }
        val viewModel = RoomAliasViewModel(RoomAliasViewState(roomId), session)
        await { withState(viewModel) { it.alternativeAliases } == listOf("#sleep:localhost") }
        assertEquals("#diary:localhost", withState(viewModel) { it.canonicalAlias })

        viewModel.handle(RoomAliasAction.SetMainAlias("#sleep:localhost"))
        await { withState(viewModel) { it.canonicalAlias } == "#sleep:localhost" }
        assertEquals(listOf("#diary:localhost"), withState(viewModel) { it.alternativeAliases })

        viewModel.handle(RoomAliasAction.UnpublishAlias("#diary:localhost"))
        await { withState(viewModel) { it.alternativeAliases }.isEmpty() }
        val state = ChatAccounts.state(server, roomId, "m.room.canonical_alias")
        assertEquals("#sleep:localhost", state.get("alias").asString)
        assertEquals(0, state.getAsJsonArray("alt_aliases").size())
    }

    /** A local address is added to the homeserver's directory and removed again; one already taken is refused. */
    @Test
    fun localAddressIsAddedAndRemoved() {
        val session = ChatSessions.loggedIn(server, "ana")
        val roomId = runBlocking { session.createRoom("Diary", null, true, "diary", false, emptyList()) }
        await { session.getRoom(roomId) != null }
        val viewModel = RoomAliasViewModel(RoomAliasViewState(roomId), session)
        await { withState(viewModel) { it.localAliases } == listOf("#diary:localhost") }

        viewModel.handle(RoomAliasAction.AddLocalAlias("sleep"))
        await { withState(viewModel) { it.localAliases } == listOf("#diary:localhost", "#sleep:localhost") }

        viewModel.handle(RoomAliasAction.RemoveLocalAlias("#diary:localhost"))
        await { withState(viewModel) { it.localAliases } == listOf("#sleep:localhost") }

        val failures = mutableListOf<RoomAliasViewEvents>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.viewEvents.collect { failures.add(it) } }
        viewModel.handle(RoomAliasAction.AddLocalAlias("sleep"))
        await { failures.isNotEmpty() }
        assertTrue(failures.single() is RoomAliasViewEvents.Failure)
    }
}
