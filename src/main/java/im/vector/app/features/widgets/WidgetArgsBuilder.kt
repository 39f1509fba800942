package im.vector.app.features.widgets

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.themes.ThemeProvider
import javax.inject.Inject

/**
 * Builds the parameters a room widget is opened with: who the user is, in which room, and the theme
 * the widget should match the app with.
 */
class WidgetArgsBuilder @Inject constructor(
        private val sessionHolder: ActiveSessionHolder,
        private val themeProvider: ThemeProvider
) {

    /**
     * The URL parameters of a widget of room [roomId]; [widgetId] is left out when the widget is not
     * created yet.
     */
    fun buildRoomWidgetUrlParams(roomId: String, widgetId: String? = null): Map<String, String> {
        val session = sessionHolder.getActiveSession()
        return buildMap {
            put("room_id", roomId)
            put("user_id", session.myUserId)
            widgetId?.let { put("widget_id", it) }
            put("theme", if (themeProvider.isLightTheme()) "light" else "dark")
        }
    }
}
