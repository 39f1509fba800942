package im.vector.app.features.spaces

import android.view.View
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.aldatia.base_app.R
import com.aldatia.base_app.StoredStudies.await
import com.google.gson.JsonParser
import im.vector.app.ChatSessions
import im.vector.app.VectorApplication
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.home.room.list.RoomListViewModel
import im.vector.app.features.home.room.list.RoomListViewState
import im.vector.app.features.settings.GeneralSettings
import im.vector.app.features.spaces.create.CreateSpaceAction
import im.vector.app.features.spaces.create.CreateSpaceDetailsFragment
import im.vector.app.features.spaces.create.CreateSpaceState
import im.vector.app.features.spaces.create.CreateSpaceViewModel
import im.vector.app.features.spaces.create.CreateSpaceViewModelTask
import im.vector.app.features.spaces.create.SpaceType
import im.vector.app.features.spaces.explore.SpaceDirectoryState
import im.vector.app.features.spaces.explore.SpaceDirectoryViewModel
import im.vector.app.features.spaces.manage.SpaceAddRoomActions
import im.vector.app.features.spaces.manage.SpaceAddRoomsState
import im.vector.app.features.spaces.manage.SpaceAddRoomsViewModel
import im.vector.app.features.spaces.manage.SpaceManageRoomViewAction
import im.vector.app.features.spaces.manage.SpaceManageRoomViewState
import im.vector.app.features.spaces.manage.SpaceManageRoomsViewModel
import im.vector.app.features.spaces.preview.SpacePreviewState
import im.vector.app.features.spaces.preview.SpacePreviewViewAction
import im.vector.app.features.spaces.preview.SpacePreviewViewModel
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.Session
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ChatAccounts
import standin.StandInServer

/**
 * Spaces (issue 20, job 2): from the spaces panel in the chat home's drawer the participant creates a space with its
 * default rooms through the creation wizard's steps, explores its rooms, adds one more room to it (and takes it out
 * again), and selecting it in the spaces panel filters the room list to its rooms; a space of the team the
 * participant is not in is previewed (peeked at) and joined. A space without a name is refused before any request.
 */
@RunWith(RobolectricTestRunner::class)
class SpacesTest {

    private lateinit var server: StandInServer
    private val component get() = VectorApplication.getVectorApplication().vectorComponent

    @Before
    fun startServer() {
        server = StandInServer.start(0)
    }

    @After
    fun stop() {
        ChatSessions.signOut()
        server.stop()
    }

    private fun creation(session: Session) = CreateSpaceViewModel(CreateSpaceState(), session, StringProvider(component.resources()),
            CreateSpaceViewModelTask(session, component.vectorPreferences(), component.rawService()), component.errorFormatter())

    @Test
    fun spaceWithItsRoomsFiltersTheRoomList() {
        val session = ChatSessions.loggedIn(server, "ana")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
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

        val explore = SpaceDirectoryViewModel(SpaceDirectoryState(spaceId), session)
        await { withState(explore) { it.childList } is Success }
        assertEquals(setOf("General", "Random"), withState(explore) { it.childList }()!!.map { it.displayName }.toSet())

        val roomId = runBlocking { session.createRoom("Questions", null, false, null, false, emptyList()) }
        await { session.getRoom(roomId) != null && session.getRoom(spaceId) != null }
        val add = SpaceAddRoomsViewModel(SpaceAddRoomsState(spaceId = spaceId), session)
        add.handle(SpaceAddRoomActions.ToggleSelection(session.getRoom(roomId)!!.roomSummary()!!))
        add.handle(SpaceAddRoomActions.Save)
        await { withState(add) { it.spaceUpdatableState } is Success }
        assertNotNull(ChatAccounts.state(server, spaceId, "m.space.child", roomId).get("via"))

        val outside = runBlocking { session.createRoom("Elsewhere", null, false, null, false, emptyList()) }
        await { session.getRoom(outside) != null && session.getRoom(spaceId)!!.roomSummary()!!.spaceChildIds.size == 3 }
        await { GeneralSettings.shows(panel, "Study team") }
        val rooms = RoomListViewModel(RoomListViewState(), session, component.appStateHandler())
        GeneralSettings.tapRow(panel, "Study team")
        await { withState(rooms) { it.asyncRooms }()?.map { it.displayName }?.toSet() == setOf("General", "Random", "Questions") }
        GeneralSettings.tapRow(panel, home.getString(R.string.spaces_all_chats))
        await { withState(rooms) { it.asyncRooms }()?.any { it.roomId == outside } == true }

        val manage = SpaceManageRoomsViewModel(SpaceManageRoomViewState(spaceId), session)
        manage.handle(SpaceManageRoomViewAction.ToggleSelection(roomId))
        manage.handle(SpaceManageRoomViewAction.RemoveSelected)
        await { ChatAccounts.state(server, spaceId, "m.space.child", roomId).size() == 0 }
    }

    @Test
    fun spaceTheUserIsNotInIsPreviewedAndJoined() {
        val session = ChatSessions.loggedIn(server, "ana")
        val team = ChatAccounts.Team(server)
        val roomId = team.call("POST", "createRoom", JsonParser.parseString("""{"name": "Weekly diary", "preset": "public_chat"}""").asJsonObject)
                .get("room_id").asString
        val spaceId = team.call("POST", "createRoom", JsonParser.parseString("""{"name": "Study team", "topic": "Questions welcome",
                "preset": "public_chat", "creation_content": {"type": "m.space"},
                "initial_state": [{"type": "m.space.child", "state_key": "$roomId", "content": {"via": ["localhost"]}}]}""").asJsonObject)
                .get("room_id").asString

        val preview = SpacePreviewViewModel(SpacePreviewState(spaceId), component.errorFormatter(), session)
        await { withState(preview) { it.spaceInfo } is Success && withState(preview) { it.childInfoList } is Success }
        assertEquals("Questions welcome", withState(preview) { it.spaceInfo }()!!.topic)
        assertEquals(listOf("Weekly diary"), withState(preview) { it.childInfoList }()!!.map { it.displayName })
        preview.handle(SpacePreviewViewAction.AcceptInvite)
        await { ChatAccounts.membership(server, spaceId, session.myUserId) == "join" }
        assertEquals("join", ChatAccounts.membership(server, spaceId, session.myUserId))
    }

    @Test
    fun spaceWithoutANameIsNotCreated() {
        val session = ChatSessions.loggedIn(server, "ana")
        val wizard = creation(session)
        wizard.handle(CreateSpaceAction.SetRoomType(SpaceType.Public))
        wizard.handle(CreateSpaceAction.NameChanged("  "))
        wizard.handle(CreateSpaceAction.NextFromDetails)
        await { withState(wizard) { it.nameInlineError } != null }
        assertEquals(CreateSpaceState.Step.SetDetails, withState(wizard) { it.step })
        assertEquals(0, ChatAccounts.roomCount(server))
    }
}
