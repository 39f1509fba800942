package im.vector.app.features.contactsbook

import android.content.ContentValues
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.aldatia.base_app.R
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import im.vector.app.features.invite.InviteUsersToRoomActivity
import im.vector.app.features.roomprofile.RoomProfileActivity
import im.vector.app.features.roomprofile.members.RoomMemberListFragment
import im.vector.app.features.settings.GeneralSettings
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.ChatSignIn
import standin.ContactsProviderStandIn
import java.net.URL

/**
 * Contacts book: inviting to a room from its member list's invite action, the address book lists
 * the device's contacts with the chat account the identity server finds for each address (Bo bound his e-mail
 * address there); "only contacts with an account" keeps Bo alone, and picking his address invites his account to
 * the room.
 */
@RunWith(RobolectricTestRunner::class)
class ContactsBookTest {

    private lateinit var chat: ChatSignIn

    @Before
    fun signIn() {
        chat = ChatSignIn("ana")
    }

    @After
    fun stop() = chat.stop()

    /** Adds a contact to the device's address book, as the contacts app does: a raw contact, then its rows. */
    private fun addContact(name: String, email: String) {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val id = resolver.insert(ContactsContract.RawContacts.CONTENT_URI, ContentValues())!!.lastPathSegment!!.toLong()
        for ((mimeType, value) in listOf(StructuredName.CONTENT_ITEM_TYPE to name, Email.CONTENT_ITEM_TYPE to email)) {
            resolver.insert(ContactsContract.Data.CONTENT_URI, ContentValues().apply {
                put(ContactsContract.Data.RAW_CONTACT_ID, id)
                put(ContactsContract.Data.MIMETYPE, mimeType)
                put(ContactsContract.Data.DATA1, value)
            })
        }
    }

    @Test
    fun contactsShowTheirAccountsAndOneIsInvited() {
        // Bo binds his e-mail address on the identity server, following the link it mailed.
        val bo = chat.otherAccount("bo")
        val sid = chat.request(bo, "POST", "_matrix/identity/v2/validate/email/requestToken",
                """{"client_secret": "bo-secret", "email": "bo@example.org", "send_attempt": 1}""").get("sid").asString
        URL(chat.lastLogged("e-mail to bo@example.org: validate your address at (\\S+)")).readBytes()
        chat.request(bo, "POST", "_matrix/client/r0/account/3pid/bind", """{"sid": "$sid", "client_secret": "bo-secret"}""")
        runBlocking { chat.session.identityService().setNewIdentityServer(chat.server.baseUrl()) }
        Robolectric.setupContentProvider(ContactsProviderStandIn::class.java, ContactsContract.AUTHORITY)
        addContact("Bo", "Bo@example.org")
        addContact("Cy", "cy@example.org")
        val roomId = runBlocking { chat.session.createRoom("Diary", null, false, null, false, emptyList()) }
        await { chat.session.getRoom(roomId) != null }

        val app = RuntimeEnvironment.getApplication()
        val roomProfile = Robolectric.buildActivity(RoomProfileActivity::class.java, RoomProfileActivity.newIntent(app, roomId)).setup().get()
        val members = app.resources.getQuantityString(R.plurals.room_profile_section_more_member_list, 1, 1)
        await { GeneralSettings.find(roomProfile.window.decorView, members) != null }
        GeneralSettings.tapRow(roomProfile.window.decorView, members)
        await { roomProfile.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) is RoomMemberListFragment }
        shadowOf(roomProfile).clickMenuItem(R.id.action_invite_users_to_room)
        val activity = Robolectric.buildActivity(InviteUsersToRoomActivity::class.java, shadowOf(roomProfile).nextStartedActivity).setup().get()
        val screen = activity.window.decorView
        await { GeneralSettings.find(screen, activity.getString(R.string.contacts_book_title)) != null }
        GeneralSettings.tapRow(screen, activity.getString(R.string.contacts_book_title))
        val book = { activity.findViewById<RecyclerView>(R.id.contactsRecycler)?.let { ChatRooms.texts(it) }.orEmpty() }
        await { chat.otherUserId in book() }
        assertEquals(listOf("Bo", "Bo@example.org", chat.otherUserId, "Cy", "cy@example.org"), book().filter { it.isNotEmpty() })

        activity.findViewById<CheckBox>(R.id.selectionCheckBox).performClick()
        await { "Cy" !in book() }
        assertFalse("Cy" in book())
        GeneralSettings.tapRow(activity.findViewById(R.id.contactsRecycler), "Bo@example.org")
        shadowOf(activity).clickMenuItem(R.id.action_invite_users_to_room)
        await { chat.membership(roomId, chat.otherUserId) == "invite" && activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals("invite", chat.membership(roomId, chat.otherUserId))
        // The member list, still open, shows the invitation once the sync brought it.
        val memberList = roomProfile.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer)!!
        await { roomProfile.getString(R.string.room_member_list_invited) in ChatRooms.texts(memberList) }
        assertTrue(ChatRooms.texts(memberList).toString(), roomProfile.getString(R.string.room_member_list_invited) in ChatRooms.texts(memberList))
    }
}
