package im.vector.app.features.home.room.list

import com.aldatia.base_app.StoredStudies.await
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.session.room.tags.TagsService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ChatAccounts
import standin.ChatSignIn

/**
 * Room tags from the quick actions sheet (issue 19, job 2): favourite tags the room in the user's account data
 * on the homeserver, and once sync brought it back, favourite again takes the tag off; low priority tags it.
 */
@RunWith(RobolectricTestRunner::class)
class RoomTagsTest {

    private val chat = ChatSignIn("ana")
    private val session = chat.session

    @After
    fun stop() = chat.stop()

    @Test
    fun favouriteTogglesTheRoomsTag() {
        val roomId = runBlocking { session.createRoom("Diary", null, false, null, false, emptyList()) }
        await { session.getRoom(roomId) != null }
        val viewModel = RoomListViewModel(RoomListViewState(), session)
        fun tags() = ChatAccounts.accountData(chat.server, session.myUserId, roomId, "m.tag")?.getAsJsonObject("tags")?.keySet()

        viewModel.handle(RoomListAction.ToggleTag(roomId, TagsService.ROOM_TAG_FAVOURITE))
        await { session.getRoom(roomId)?.roomSummary()?.isFavorite == true }
        assertEquals(setOf(TagsService.ROOM_TAG_FAVOURITE), tags())

        viewModel.handle(RoomListAction.ToggleTag(roomId, TagsService.ROOM_TAG_FAVOURITE))
        viewModel.handle(RoomListAction.ToggleTag(roomId, TagsService.ROOM_TAG_LOW_PRIORITY))
        await { session.getRoom(roomId)?.roomSummary()?.isLowPriority == true && tags()!!.size == 1 }
        assertEquals(setOf(TagsService.ROOM_TAG_LOW_PRIORITY), tags())
    }
}
