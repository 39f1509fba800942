package im.vector.app.features.spaces

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.mvrx.Mavericks
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.StoredStudies.await
import com.google.gson.JsonParser
import im.vector.app.VectorApplication
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.room.detail.ChatRooms.Companion.texts
import im.vector.app.features.home.HomeDetailFragment
import im.vector.app.features.home.room.list.RoomListFragment
import im.vector.app.features.invite.InviteUsersToRoomActivity
import im.vector.app.features.invite.InviteUsersToRoomArgs
import im.vector.app.features.roomprofile.RoomProfileActivity
import im.vector.app.features.roomprofile.members.RoomMemberListFragment
import im.vector.app.features.settings.GeneralSettings
import im.vector.app.features.spaces.create.CreateSpaceAction
import im.vector.app.features.spaces.create.CreateSpaceDetailsFragment
import im.vector.app.features.spaces.create.CreateSpaceState
import im.vector.app.features.spaces.create.CreateSpaceViewModel
import im.vector.app.features.spaces.create.CreateSpaceViewModelTask
import im.vector.app.features.spaces.create.SpaceType
import im.vector.app.features.spaces.explore.SpaceDirectoryFragment
import im.vector.app.features.spaces.manage.SpaceAddRoomFragment
import im.vector.app.features.spaces.manage.SpaceManageActivity
import im.vector.app.features.spaces.manage.SpaceManageRoomsFragment
import im.vector.app.features.spaces.manage.SpaceSettingsFragment
import im.vector.app.features.spaces.preview.SpacePreviewFragment
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import standin.ChatAccounts
import standin.ChatSignIn

/**
 * Spaces: from the spaces panel in the chat home's drawer the participant creates a space with its
 * default rooms through the creation wizard's steps, and selecting it in the spaces panel filters the room list to
 * its rooms. From a space row's options ("more") the participant explores its rooms and joins one, adds a room to
 * it and takes it out again, changes its topic in its settings, invites the study team to it by name and shares its
 * address; inviting from a room of the space asks whether to invite to the space. A space of the team the participant is invited to is previewed from its invitation in the room list and
 * joined there; the invitation is also accepted from the space's row in the spaces panel. A space without a name is
 * refused before any request.
 */
@RunWith(RobolectricTestRunner::class)
class SpacesTest {

    private val chat = ChatSignIn("ana")
    private val server = chat.server
    private val session = chat.session
    private lateinit var home: HomeActivity
    private val component get() = VectorApplication.getVectorApplication().vectorComponent

    @After
    fun stop() = chat.stop()

    private fun creation(session: Session) = CreateSpaceViewModel(CreateSpaceState(), session, StringProvider(component.resources()),
            CreateSpaceViewModelTask(session, component.vectorPreferences(), component.rawService()), component.errorFormatter())

    /** A public space "Study team" of the participant's own with its room "General", as the wizard makes them. */
    private fun ownSpace(session: Session): String = runBlocking {
        session.createSpace("Study team", "Questions welcome", true, "studyteam", listOf(session.createRoom("General", null, false, null, false, emptyList())))
    }

    /** The fragment shown under [tag] in [manager] or in any fragment's children below it. */
    private fun shown(manager: FragmentManager, tag: String): Fragment? =
            manager.findFragmentByTag(tag) ?: manager.fragments.firstNotNullOfOrNull { shown(it.childFragmentManager, tag) }

    /** Opens the chat home's drawer, taps "more" on the row of the space [name] in the spaces panel; returns the options sheet. */
    private fun optionsOf(name: String): Fragment {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.homeToolbarAvatar)!!.performClick()
        val panel = home.findViewById<View>(R.id.homeDrawerSpacesContainer)
        await { GeneralSettings.shows(panel, name) }
        var row = GeneralSettings.find(panel, name)!!
        while (row.findViewById<View>(R.id.groupTmpLeave) == null) row = row.parent as View
        row.findViewById<View>(R.id.groupTmpLeave).performClick()
        await { shown(home.supportFragmentManager, "SPACE_SETTINGS")?.view != null }
        return shown(home.supportFragmentManager, "SPACE_SETTINGS")!!
    }

    /** Taps [action] in the options of the space [name]; returns the screen it started, built. */
    private fun <T : Activity> action(name: String, action: Int, screen: Class<T>): T {
        GeneralSettings.tapRow(optionsOf(name).requireView(), home.getString(action))
        return Robolectric.buildActivity(screen, started()).setup().get()
    }

    /** The next screen the chat home started, once it started one. */
    private fun started(): Intent {
        await { shadowOf(home).peekNextStartedActivity() != null }
        return shadowOf(home).nextStartedActivity
    }

    /** The fragment [activity] shows once it is [T]. */
    private inline fun <reified T : Fragment> step(activity: AppCompatActivity): T {
        await { activity.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer).let { it is T && it.view != null } }
        return activity.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) as T
    }

    /** Taps the row of [list] that shows [text], once it shows. */
    private fun tap(list: RecyclerView, text: String) {
        await { text in texts(list) }
        (0 until list.childCount).map { list.getChildAt(it) }.first { text in texts(it) }.performClick()
    }

    @Test
    fun spaceWithItsRoomsFiltersTheRoomList() {
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.homeToolbarAvatar)!!.performClick()
        val panel = home.findViewById<View>(R.id.homeDrawerSpacesContainer)
        await { GeneralSettings.shows(panel, home.getString(R.string.spaces_create)) }
        GeneralSettings.tapRow(panel, home.getString(R.string.spaces_create))
        val wizard = Robolectric.buildActivity(SpaceCreationActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        fun step() = wizard.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer)
        fun tap(id: Int) {
            await { step()?.view?.findViewById<View>(id) != null }
            step()!!.requireView().findViewById<View>(id)!!.performClick()
        }
        tap(R.id.spaceCreateSecondChoice) // private
        await { step() is CreateSpaceDetailsFragment }
        (step() as CreateSpaceDetailsFragment).onNameChange("Study team")
        tap(R.id.spaceCreateNextButton)
        tap(R.id.spaceCreateFirstChoice) // just me
        tap(R.id.spaceCreateNextButton)
        await { wizard.isFinishing }
        val spaceId = shadowOf(wizard).resultIntent.getStringExtra(SpaceCreationActivity.RESULT_DATA_CREATED_SPACE_ID)!!
        assertEquals("m.space", ChatAccounts.state(server, spaceId, "m.room.create").get("type").asString)

        val outside = runBlocking { session.createRoom("Elsewhere", null, false, null, false, emptyList()) }
        await { session.getRoom(outside) != null && session.getRoom(spaceId)?.roomSummary()?.spaceChildIds?.size == 2 }
        await { GeneralSettings.shows(panel, "Study team") }
        // The chat home's room list shows the rooms of the space selected in the panel.
        val detail = home.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) as HomeDetailFragment
        fun rooms() = detail.childFragmentManager.fragments.filterIsInstance<RoomListFragment>().flatMap { texts(it) }
        await { "Elsewhere" in rooms() }
        GeneralSettings.tapRow(panel, "Study team")
        await { rooms().containsAll(listOf("General", "Random")) && "Elsewhere" !in rooms() }
        GeneralSettings.tapRow(panel, home.getString(R.string.spaces_all_chats))
        await { "Elsewhere" in rooms() }
    }

    @Test
    fun roomOfTheSpaceIsExploredAndJoined() {
        val team = ChatAccounts.Team(server)
        val roomId = team.call("POST", "createRoom", JsonParser.parseString("""{"name": "Weekly diary", "preset": "public_chat"}""").asJsonObject)
                .get("room_id").asString
        val spaceId = team.call("POST", "createRoom", JsonParser.parseString("""{"name": "Study team", "preset": "public_chat",
                "creation_content": {"type": "m.space"},
                "initial_state": [{"type": "m.space.child", "state_key": "$roomId", "content": {"via": ["localhost"]}}]}""").asJsonObject)
                .get("room_id").asString
        runBlocking { session.joinRoom(spaceId) }

        val explore = action("Study team", R.string.space_explore_rooms, SpaceExploreActivity::class.java)
        val list = step<SpaceDirectoryFragment>(explore).requireView().findViewById<RecyclerView>(R.id.spaceDirectoryList)
        tap(list, "Weekly diary")
        await { ChatAccounts.membership(server, roomId, session.myUserId) == "join" }
        await { explore.getString(R.string.space_explore_joined) in texts(list) }
    }

    @Test
    fun roomIsAddedToTheSpaceAndTakenOutAgain() {
        val spaceId = ownSpace(session)
        val roomId = runBlocking { session.createRoom("Questions", null, false, null, false, emptyList()) }
        await { session.getRoom(roomId) != null }

        val manage = action("Study team", R.string.space_add_rooms, SpaceManageActivity::class.java)
        val add = step<SpaceAddRoomFragment>(manage).requireView()
        tap(add.findViewById(R.id.spaceManageList), "Questions")
        await { add.findViewById<View>(R.id.spaceManageAction).isEnabled }
        add.findViewById<View>(R.id.spaceManageAction).performClick()
        await { ChatAccounts.state(server, spaceId, "m.space.child", roomId)?.has("via") == true }

        // Saved, the screen turns to the rooms of the space.
        val rooms = step<SpaceManageRoomsFragment>(manage).requireView()
        tap(rooms.findViewById(R.id.spaceManageList), "Questions")
        await { (rooms.findViewById<Button>(R.id.spaceManageAction)).text == manage.getString(R.string.space_remove_rooms) }
        rooms.findViewById<View>(R.id.spaceManageAction).performClick()
        await { ChatAccounts.state(server, spaceId, "m.space.child", roomId).size() == 0 }
    }

    @Test
    fun topicOfTheSpaceIsChangedInItsSettings() {
        val spaceId = ownSpace(session)
        val manage = action("Study team", R.string.space_settings, SpaceManageActivity::class.java)
        val settings = step<SpaceSettingsFragment>(manage)
        await { texts(settings).containsAll(listOf("Study team", "Questions welcome")) }
        assertTrue(texts(settings).any { it.startsWith("#studyteam:") })
        GeneralSettings.tapRow(settings.requireView(), "Questions welcome")
        GeneralSettings.answerDialog("Weekly questions")
        await { ChatAccounts.state(server, spaceId, "m.room.topic")?.get("topic")?.asString == "Weekly questions" }
        await { "Weekly questions" in texts(settings) }
    }

    @Test
    fun teamIsInvitedToTheSpaceByName() {
        val spaceId = ownSpace(session)
        val team = ChatAccounts.Team(server)
        val teamName = team.call("GET", "profile/${team.userId}", null).get("displayname").asString

        GeneralSettings.tapRow(optionsOf("Study team").requireView(), home.getString(R.string.space_invite_people))
        await { shown(home.supportFragmentManager, "SHARE_SPACE")?.view != null }
        GeneralSettings.tapRow(shown(home.supportFragmentManager, "SHARE_SPACE")!!.requireView(), home.getString(R.string.share_space_by_name))
        val invite = Robolectric.buildActivity(InviteUsersToRoomActivity::class.java, started()).setup().get()
        invite.findViewById<EditText>(R.id.userListSearch).setText(teamName.take(5))
        tap(invite.findViewById(R.id.userListRecyclerView), teamName)
        await { invite.findViewById<ViewGroup>(R.id.chipGroup).childCount == 1 }
        invite.onOptionsItemSelected(RoboMenuItem(R.id.action_invite_users_to_room))
        await { ChatAccounts.membership(server, spaceId, team.userId) == "invite" }
    }

    @Test
    fun inviteInARoomOfTheSpaceIsSentToTheSpace() {
        val spaceId = ownSpace(session)
        await { session.getRoom(spaceId)?.roomSummary()?.spaceChildIds?.size == 1 }
        val roomId = session.getRoom(spaceId)!!.roomSummary()!!.spaceChildIds.single()
        // The invite action of the member list of the space's room "General" asks: the space, or the room only.
        val profile = Robolectric.buildActivity(RoomProfileActivity::class.java, RoomProfileActivity.newIntent(component.appContext(), roomId)).setup().get()
        val members = profile.resources.getQuantityString(R.plurals.room_profile_section_more_member_list, 1, 1)
        await { GeneralSettings.shows(profile.window.decorView, members) }
        GeneralSettings.tapRow(profile.window.decorView, members)
        await { profile.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) is RoomMemberListFragment }
        shadowOf(profile).clickMenuItem(R.id.action_invite_users_to_room)
        await { shown(profile.supportFragmentManager, "INVITE_CHOOSER")?.view != null }
        GeneralSettings.tapRow(shown(profile.supportFragmentManager, "INVITE_CHOOSER")!!.requireView(),
                profile.getString(R.string.invite_room_space_chooser_to_space, "Study team"))
        await { shadowOf(profile).peekNextStartedActivity() != null }
        val invite = shadowOf(profile).nextStartedActivity
        assertEquals(InviteUsersToRoomActivity::class.java.name, invite.component!!.className)
        assertEquals(InviteUsersToRoomArgs(spaceId), invite.getParcelableExtra<InviteUsersToRoomArgs>(Mavericks.KEY_ARG))
    }

    @Test
    fun addressOfTheSpaceIsShared() {
        ownSpace(session)
        GeneralSettings.tapRow(optionsOf("Study team").requireView(), home.getString(R.string.space_invite_people))
        await { shown(home.supportFragmentManager, "SHARE_SPACE")?.view != null }
        GeneralSettings.tapRow(shown(home.supportFragmentManager, "SHARE_SPACE")!!.requireView(), home.getString(R.string.share_space_by_link))
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Join my space Study team: #studyteam:"))
    }

    /** The team's public space "Study team" (topic "Questions welcome") with its room "Weekly diary", the participant invited to it. */
    private fun invitedSpace(session: Session): String {
        val team = ChatAccounts.Team(server)
        val roomId = team.call("POST", "createRoom", JsonParser.parseString("""{"name": "Weekly diary", "preset": "public_chat"}""").asJsonObject)
                .get("room_id").asString
        val spaceId = team.call("POST", "createRoom", JsonParser.parseString("""{"name": "Study team", "topic": "Questions welcome",
                "preset": "public_chat", "creation_content": {"type": "m.space"}, "invite": ["${session.myUserId}"],
                "initial_state": [{"type": "m.space.child", "state_key": "$roomId", "content": {"via": ["localhost"]}}]}""").asJsonObject)
                .get("room_id").asString
        await { session.getRoom(spaceId)?.roomSummary()?.membership == Membership.INVITE }
        return spaceId
    }

    @Test
    fun spaceTheUserIsInvitedToIsPreviewedAndJoined() {
        val spaceId = invitedSpace(session)
        // The invitation's row in the chat home's room list opens the space's preview.
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val detail = home.supportFragmentManager.findFragmentById(R.id.simpleFragmentContainer) as HomeDetailFragment
        fun list() = detail.childFragmentManager.fragments.filterIsInstance<RoomListFragment>().first().requireView()
        await { detail.childFragmentManager.fragments.any { it is RoomListFragment && it.view != null } && GeneralSettings.shows(list(), "Study team") }
        GeneralSettings.tapRow(list(), "Study team")
        val intent = started()
        assertEquals(SpacePreviewActivity::class.java.name, intent.component!!.className)
        val preview = Robolectric.buildActivity(SpacePreviewActivity::class.java, intent).setup().get()
        val fragment = step<SpacePreviewFragment>(preview)
        await { texts(fragment).containsAll(listOf("Study team", "Weekly diary")) }
        fragment.requireView().findViewById<View>(R.id.spacePreviewAcceptInviteButton).performClick()
        await { ChatAccounts.membership(server, spaceId, session.myUserId) == "join" && preview.isFinishing }
        assertEquals("join", ChatAccounts.membership(server, spaceId, session.myUserId))
    }

    @Test
    fun invitationToASpaceIsAcceptedFromTheSpacesPanel() {
        val spaceId = invitedSpace(session)
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        home.findViewById<View>(R.id.homeToolbarAvatar)!!.performClick()
        val panel = home.findViewById<View>(R.id.homeDrawerSpacesContainer)
        await { GeneralSettings.shows(panel, "Study team") }
        GeneralSettings.tapRow(panel, "Study team")
        await { shown(home.supportFragmentManager, "SPACE_INVITE")?.view != null }
        val sheet = shown(home.supportFragmentManager, "SPACE_INVITE")!!.requireView()
        await { sheet.findViewById<View>(R.id.spaceInviteAccept).isEnabled }
        sheet.findViewById<View>(R.id.spaceInviteAccept).performClick()
        await { ChatAccounts.membership(server, spaceId, session.myUserId) == "join" }
        assertEquals("join", ChatAccounts.membership(server, spaceId, session.myUserId))
    }

    @Test
    fun twoRoomsOfTheSameNameAreBothRoomsOfTheNewSpace() {
        val wizard = creation(session)
        wizard.handle(CreateSpaceAction.SetRoomType(SpaceType.Private))
        wizard.handle(CreateSpaceAction.NameChanged("Study team"))
        wizard.handle(CreateSpaceAction.DefaultRoomNameChanged(1, "General"))
        wizard.handle(CreateSpaceAction.NextFromDefaultRooms)
        await { withState(wizard) { it.creationResult }.complete }
        val spaceId = withState(wizard) { it.creationResult }()!!
        await { session.getRoom(spaceId)?.roomSummary()?.spaceChildIds?.size == 2 }
        assertEquals(2, session.getRoom(spaceId)!!.roomSummary()!!.spaceChildIds.size)
    }

    @Test
    fun spaceWithoutANameIsNotCreated() {
        val wizard = creation(session)
        wizard.handle(CreateSpaceAction.SetRoomType(SpaceType.Public))
        wizard.handle(CreateSpaceAction.NameChanged("  "))
        wizard.handle(CreateSpaceAction.NextFromDetails)
        await { withState(wizard) { it.nameInlineError } != null }
        assertEquals(CreateSpaceState.Step.SetDetails, withState(wizard) { it.step })
        assertEquals(0, ChatAccounts.roomCount(server))
    }
}
