package im.vector.app.features.widgets

import com.aldatia.base_app.R
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session

/**
 * Answers the requests the page of widget [widgetId] posts (`{"action": ..., ...}`): the membership
 * of a user and the member count of the room.
 */
class WidgetPostAPIHandler(
        private val widgetId: String,
        private val stringProvider: StringProvider,
        private val session: Session
) {

    interface Factory {
        fun create(widgetId: String): WidgetPostAPIHandler
    }

    /**
     * The message to post back for [eventData]: the request with its "response". Null when the
     * message is no request, or a request of another widget.
     */
    fun handleWidgetRequest(roomId: String, eventData: Map<String, Any?>): Map<String, Any?>? {
        val action = eventData["action"] as? String ?: return null
        if (eventData.containsKey("response")) return null
        val requestWidgetId = eventData["widget_id"] as? String
        if (requestWidgetId != null && requestWidgetId != widgetId) return null
        val response: Any? = when (action) {
            "membership_state"     -> {
                val userId = eventData["user_id"] as? String
                        ?: return error(eventData, stringProvider.getString(R.string.widget_integration_missing_parameter))
                session.getRoomMemberSummary(userId, roomId)?.let { member ->
                    mapOf(
                            "membership" to member.membership.name.lowercase(),
                            "displayname" to member.displayName,
                            "avatar_url" to member.avatarUrl
                    )
                }
            }
            "get_membership_count" -> session.getRoomMember(roomId)?.joinedMembersCount ?: 0
            else                   -> return error(eventData, stringProvider.getString(R.string.widget_integration_unknown_action, action))
        }
        return eventData + ("response" to response)
    }

    private fun error(eventData: Map<String, Any?>, message: String): Map<String, Any?> =
            eventData + ("response" to mapOf("error" to mapOf("message" to message)))
}
