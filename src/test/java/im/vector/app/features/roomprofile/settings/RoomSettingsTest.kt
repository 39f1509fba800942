package im.vector.app.features.roomprofile.settings

import com.airbnb.mvrx.withState
import com.aldatia.base_app.StoredStudies.await
import im.vector.app.VectorApplication
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.room.model.RoomHistoryVisibility
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ChatAccounts
import standin.ChatSignIn

/**
 * Room settings: name, topic and history visibility changed on the room settings screen's
 * view model reach the homeserver as the room's state and come back to the screen through sync.
 */
@RunWith(RobolectricTestRunner::class)
class RoomSettingsTest {

    private val chat = ChatSignIn("ana")
    private val session = chat.session

    @After
    fun stop() = chat.stop()

    @Test
    fun changedSettingsComeBackThroughSync() {
        val roomId = runBlocking { session.createRoom("Diary", null, false, null, false, emptyList()) }
        await { session.getRoom(roomId) != null }
        val viewModel = RoomSettingsViewModel(RoomSettingsViewState(roomId),
                VectorApplication.getVectorApplication().vectorComponent.vectorPreferences(), session)

        viewModel.handle(RoomSettingsAction.SetRoomName("Week 2"))
        viewModel.handle(RoomSettingsAction.SetRoomTopic("Sleep"))
        viewModel.handle(RoomSettingsAction.SetRoomHistoryVisibility(RoomHistoryVisibility.JOINED))
        await {
            withState(viewModel) { it.historyVisibility == RoomHistoryVisibility.JOINED && it.roomSummary()?.displayName == "Week 2" && it.roomSummary()?.topic == "Sleep" }
        }
        assertEquals("Sleep", withState(viewModel) { it.roomSummary()!!.topic })
        assertEquals("joined", ChatAccounts.state(chat.server, roomId, "m.room.history_visibility").get("history_visibility").asString)
    }
}
