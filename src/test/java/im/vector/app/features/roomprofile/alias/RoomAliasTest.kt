package im.vector.app.features.roomprofile.alias

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.aldatia.base_app.R
import com.aldatia.base_app.StoredStudies.await
import im.vector.app.features.home.room.detail.ChatRooms.Companion.pick
import im.vector.app.features.home.room.detail.ChatRooms.Companion.texts
import im.vector.app.features.roomprofile.RoomProfileActivity
import im.vector.app.features.settings.GeneralSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.ChatAccounts
import standin.ChatSignIn

/**
 * Room addresses: the room profile's addresses row (developer mode) opens the alias screen, which
 * lists the main address of a public room and the other addresses it publishes; making another one the main address
 * from its sheet, then unpublishing the old one, changes the room's m.room.canonical_alias on the homeserver, and
 * the screen shows it once sync brought it back. Local addresses are added and removed through the screen's dialogs.
 */
@RunWith(RobolectricTestRunner::class)
class RoomAliasTest {

    private val chat = ChatSignIn("ana")
    private val server = chat.server
    private val session = chat.session

    @After
    fun stop() = chat.stop()

    /** A public room of "ana" with the address #diary; its addresses screen opened from its profile, as the user does. */
    private fun openAddresses(): Pair<String, RoomAliasFragment> {
        val roomId = runBlocking { session.createRoom("Diary", null, true, "diary", false, emptyList()) }
        await { session.getRoom(roomId) != null }
        val app = RuntimeEnvironment.getApplication()
        GeneralSettings.turnOnDeveloperMode()
        val profile = Robolectric.buildActivity(RoomProfileActivity::class.java, RoomProfileActivity.newIntent(app, roomId)).setup().get()
        tap(profile.findViewById(R.id.genericRecyclerView), app.getString(R.string.room_settings_alias_title))
        val screen = { profile.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) as? RoomAliasFragment }
        await { screen()?.view != null }
        return roomId to screen()!!
    }

    /** Taps the first row under [view] that shows [text], once it shows (lists laid out). */
    private fun tap(view: View, text: String) {
        await { texts(view); GeneralSettings.find(view, text) != null }
        GeneralSettings.tapRow(view, text)
    }

    /** Taps the first row of [screen] that shows [alias] and picks [action] in the sheet it opens. */
    private fun aliasAction(screen: RoomAliasFragment, alias: String, action: Int) {
        tap(screen.requireView(), alias)
        val sheet = screen.childFragmentManager.findFragmentByTag("ROOM_ALIAS_ACTIONS")
        assertNotNull(sheet)
        pick(sheet!!, screen.getString(action))
    }

    @Test
    fun anotherAddressBecomesTheMainOne() {
        val (roomId, screen) = openAddresses()
        // Another client of the account published a second address.
        runBlocking { session.getRoom(roomId)!!.sendStateEvent("m.room.canonical_alias", "",
                mapOf("alias" to "#diary:localhost", "alt_aliases" to listOf("#sleep:localhost"))) }

        aliasAction(screen, "#sleep:localhost", R.string.room_alias_action_set_main)
        val published = screen.getString(R.string.room_alias_published_title)
        await { texts(screen).let { it.indexOf("#sleep:localhost") in 0 until it.indexOf(published) } }
        aliasAction(screen, "#diary:localhost", R.string.room_alias_action_unpublish)
        await { ChatAccounts.state(server, roomId, "m.room.canonical_alias").getAsJsonArray("alt_aliases").size() == 0 }
        val state = ChatAccounts.state(server, roomId, "m.room.canonical_alias")
        assertEquals("#sleep:localhost", state.get("alias").asString)
        assertEquals(0, state.getAsJsonArray("alt_aliases").size())
        val none = screen.getString(R.string.room_alias_published_none)
        await { none in texts(screen) }
        assertTrue(none in texts(screen))
    }

    /** A local address is added to the homeserver's directory and removed again; one already taken is refused. */
    @Test
    fun localAddressIsAddedAndRemoved() {
        val (_, screen) = openAddresses()
        val add = screen.getString(R.string.room_alias_local_address_add)
        await { "#diary:localhost" in texts(screen) }
        tap(screen.requireView(), add)
        GeneralSettings.answerDialog("sleep")
        await { "#sleep:localhost" in texts(screen) }

        tap(screen.requireView(), "#sleep:localhost")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { "#sleep:localhost" !in texts(screen) }
        assertTrue("#sleep:localhost" !in texts(screen))

        tap(screen.requireView(), add)
        GeneralSettings.answerDialog("diary")
        await { ShadowToast.getLatestToast() != null }
        assertNotNull(ShadowToast.getTextOfLatestToast())
    }
}
