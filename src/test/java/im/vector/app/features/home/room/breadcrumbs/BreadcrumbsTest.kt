package im.vector.app.features.home.room.breadcrumbs

import com.airbnb.mvrx.withState
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.home.room.detail.ChatRooms.Companion.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.ChatAccounts

/**
 * Breadcrumbs (issue 19, job 2): opening a room's screen puts it first in the account's im.vector.setting.breadcrumbs
 * on the homeserver, and the breadcrumbs list shows it once the sync brought it back.
 */
@RunWith(RobolectricTestRunner::class)
class BreadcrumbsTest {

    private val rooms = ChatRooms()

    @After
    fun stop() = rooms.stop()

    @Test
    fun openedRoomShowsInTheBreadcrumbs() {
        val breadcrumbs = BreadcrumbsViewModel(BreadcrumbsViewState(), rooms.session)
        rooms.openRoom()
        await { withState(breadcrumbs) { it.asyncBreadcrumbs() }?.map { it.roomId } == listOf(rooms.roomId) }
        val recentRooms = ChatAccounts.accountData(rooms.server, rooms.session.myUserId, null, "im.vector.setting.breadcrumbs")
                .getAsJsonArray("recent_rooms")
        assertEquals(rooms.roomId, recentRooms.single().asString)
    }
}
