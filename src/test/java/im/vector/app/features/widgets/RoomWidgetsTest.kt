package im.vector.app.features.widgets

import android.webkit.WebView
import com.aldatia.base_app.R
import com.google.gson.JsonObject
import im.vector.app.features.home.room.detail.ChatRooms
import im.vector.app.features.settings.GeneralSettings
import im.vector.app.features.widgets.permissions.RoomWidgetPermissionBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.ChatAccounts

/**
 * Widgets: a widget the study team adds to the room (its state event) shows on the room's widgets
 * banner and, tapped, in the room's widgets sheet; picking it opens WidgetActivity, whose permission sheet asks first; once allowed (kept in the account data)
 * the widget's page, its variables filled in, loads in the web view.
 */
@RunWith(RobolectricTestRunner::class)
class RoomWidgetsTest {

    private lateinit var rooms: ChatRooms

    @Before
    fun setUp() {
        rooms = ChatRooms()
    }

    @After
    fun tearDown() = rooms.stop()

    @Test
    fun teamWidgetOpensOnceAllowed() {
        val eventId = rooms.team.call("PUT", "rooms/${rooms.roomId}/state/im.vector.modular.widgets/diary", JsonObject().apply {
            addProperty("type", "m.custom")
            addProperty("name", "Diary")
            addProperty("url", rooms.server.baseUrl() + "diary?user=\$matrix_user_id")
        }).get("event_id").asString
        ChatRooms.await { rooms.session.getRoomWidgets(rooms.roomId).isNotEmpty() }
        val roomScreen = rooms.openRoom()
        val room = roomScreen.requireActivity()
        ChatRooms.await { ChatRooms.texts(roomScreen).contains("1 active widget") }
        GeneralSettings.tapRow(roomScreen.requireView(), "1 active widget")
        val sheet = roomScreen.childFragmentManager.findFragmentByTag("ROOM_WIDGETS")!!
        assertTrue(ChatRooms.texts(sheet).contains("Diary"))
        GeneralSettings.tapRow(sheet.requireView(), "Diary")

        val activity = Robolectric.buildActivity(WidgetActivity::class.java, shadowOf(room).nextStartedActivity).setup().get()
        ChatRooms.await { activity.supportFragmentManager.findFragmentByTag("widget_permission") != null }
        val permission = activity.supportFragmentManager.findFragmentByTag("widget_permission") as RoomWidgetPermissionBottomSheet
        val webView = activity.findViewById<WebView>(R.id.widgetWebView)
        assertEquals(null, shadowOf(webView).lastLoadedUrl)
        permission.requireView().findViewById<android.view.View>(R.id.secondButton).performClick()
        ChatRooms.await { shadowOf(webView).lastLoadedUrl != null }
        assertEquals(rooms.server.baseUrl() + "diary?user=" + android.net.Uri.encode(rooms.session.myUserId), shadowOf(webView).lastLoadedUrl)
        val allowed = ChatAccounts.accountData(rooms.server, rooms.session.myUserId, null, WidgetViewModel.ALLOWED_WIDGETS_TYPE)
        assertTrue(allowed.getAsJsonObject("widgets").get(eventId).asBoolean)
    }
}
