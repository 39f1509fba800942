package im.vector.app.features.roommemberprofile

import android.content.DialogInterface
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.aldatia.base_app.R
import com.google.gson.JsonObject
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import im.vector.app.features.media.BigImageViewerActivity
import im.vector.app.features.roomprofile.RoomProfileActivity
import im.vector.app.features.roomprofile.members.RoomMemberListFragment
import im.vector.app.features.settings.GeneralSettings
import im.vector.app.features.settings.ignored.VectorSettingsIgnoredUsersFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.ChatAccounts

/**
 * Member profile: from the room profile's member list the study team's profile opens; ignoring
 * them there writes the account's m.ignored_user_list on the homeserver and the settings' ignored users list shows
 * them; un-ignoring takes them out again.
 */
@RunWith(RobolectricTestRunner::class)
class RoomMemberProfileTest {

    private val rooms = ChatRooms()

    @After
    fun stop() = rooms.stop()

    private fun ignored(): Set<String> = ChatAccounts.accountData(rooms.server, rooms.session.myUserId, null, "m.ignored_user_list")
            ?.getAsJsonObject("ignored_users")?.keySet().orEmpty()

    /** Taps the profile's ignore or un-ignore row and confirms; waits for the homeserver's list to say [ignoring]. */
    private fun toggleIgnore(profile: RoomMemberProfileActivity, row: Int, ignoring: Boolean) {
        val screen = profile.findViewById<RecyclerView>(R.id.genericRecyclerView)
        // The row is the list's last, below the first screenful.
        await { screen.scrollToPosition(screen.adapter!!.itemCount - 1); GeneralSettings.find(screen, profile.getString(row)) != null }
        GeneralSettings.tapRow(screen, profile.getString(row))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        await { (rooms.team.userId in ignored()) == ignoring }
    }

    /** Opens the room profile, its member list and the study team's profile from it, as the user does. */
    private fun openTeamProfile(): RoomMemberProfileActivity {
        val app = RuntimeEnvironment.getApplication()
        val roomProfile = Robolectric.buildActivity(RoomProfileActivity::class.java, RoomProfileActivity.newIntent(app, rooms.roomId)).setup().get()
        val members = app.resources.getQuantityString(R.plurals.room_profile_section_more_member_list, 2, 2)
        await { GeneralSettings.find(roomProfile.window.decorView, members) != null }
        GeneralSettings.tapRow(roomProfile.window.decorView, members)
        val teamName = rooms.session.getRoomMemberSummary(rooms.team.userId, rooms.roomId)!!.displayName!!
        val list = { roomProfile.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) as? RoomMemberListFragment }
        await { list()?.view?.let { GeneralSettings.find(it, teamName) } != null }
        GeneralSettings.tapRow(list()!!.requireView(), teamName)

        val profile = Robolectric.buildActivity(RoomMemberProfileActivity::class.java, shadowOf(roomProfile).nextStartedActivity).setup().get()
        await { profile.supportActionBar?.subtitle == rooms.team.userId }
        assertEquals(teamName, profile.supportActionBar?.title)
        return profile
    }

    @Test
    fun teamIsIgnoredThenUnIgnored() {
        val profile = openTeamProfile()

        toggleIgnore(profile, R.string.room_participants_action_ignore_title, true)
        assertTrue(rooms.team.userId in ignored())
        val ignoredList = GeneralSettings.open(VectorSettingsIgnoredUsersFragment::class.java).requireView()
        await { GeneralSettings.shows(ignoredList, rooms.team.userId) }
        assertTrue(GeneralSettings.shows(ignoredList, rooms.team.userId))

        toggleIgnore(profile, R.string.room_participants_action_unignore_title, false)
        assertFalse(rooms.team.userId in ignored())
        await { !GeneralSettings.shows(ignoredList, rooms.team.userId) }
        assertFalse(GeneralSettings.shows(ignoredList, rooms.team.userId))
    }

    /** A tap on the avatar in the profile's header shows it in the image viewer; without an avatar nothing opens. */
    @Test
    fun avatarOpensInImageViewer() {
        val avatar = { profile: RoomMemberProfileActivity -> profile.findViewById<ImageView>(R.id.avatar).performClick() }
        val plain = openTeamProfile()
        avatar(plain)
        assertNull(shadowOf(plain).nextStartedActivity)

        val mxc = "mxc://localhost/teamavatar"
        rooms.team.call("PUT", "rooms/${rooms.roomId}/state/m.room.member/${rooms.team.userId}", JsonObject().apply {
            addProperty("membership", "join")
            addProperty("displayname", rooms.session.getRoomMemberSummary(rooms.team.userId, rooms.roomId)!!.displayName)
            addProperty("avatar_url", mxc)
        })
        await { rooms.session.getRoomMemberSummary(rooms.team.userId, rooms.roomId)?.avatarUrl == mxc }
        val profile = openTeamProfile()
        avatar(profile)
        val opened = shadowOf(profile).nextStartedActivity
        assertEquals(BigImageViewerActivity::class.java.name, opened.component!!.className)
        assertEquals(mxc, opened.getStringExtra("EXTRA_IMAGE_URL"))
    }
}
