package im.vector.app.features.widgets

import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event
import org.gallarel.android.sdk.api.session.widgets.model.WidgetContent
import org.gallarel.android.sdk.api.session.widgets.model.WidgetType
import org.gallarel.android.sdk.internal.di.MoshiProvider
import unnamed.SenderInfo
import unnamed.WidgetInfo

/** The state event types of room widgets, keyed by the widget id. */
val WIDGET_EVENT_TYPES = setOf("im.vector.modular.widgets", "m.widget")

private val widgetContentAdapter = MoshiProvider.providesMoshi().adapter(WidgetContent::class.java)

/**
 * The widgets of room [roomId] (only widget [widgetId] when given), each read from its state event as
 * [WidgetContent], with who added it. A removed widget keeps its state event with an empty content: it
 * names no type and is left out; [WidgetInfo.isComplete] tells the ones with a url too.
 */
fun Session.getRoomWidgets(roomId: String, widgetId: String? = null): List<WidgetInfo> =
        getRoomStateEvents(roomId, WIDGET_EVENT_TYPES)
                .filter { widgetId == null || it.stateKey == widgetId }
                .mapNotNull { toWidgetInfo(roomId, it) }

/** The widget state [event] sets up, with who added it; null when it names no widget or no type. */
private fun Session.toWidgetInfo(roomId: String, event: Event): WidgetInfo? {
    val widgetId = event.stateKey ?: return null
    val content = event.content?.let { widgetContentAdapter.fromJsonValue(it) } ?: return null
    val type = content.type ?: return null
    val sender = event.senderId?.let { userId ->
        val member = getRoomMemberSummary(userId, roomId)
        SenderInfo(userId, member?.displayName, true, member?.avatarUrl)
    }
    return WidgetInfo(content, event, widgetId, sender, event.senderId == myUserId, WidgetType(type))
}
