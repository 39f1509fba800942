package im.vector.app.features.widgets

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import com.aldatia.base_app.R
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.session.Session
import unnamed.WidgetInfo

/** The room widget [widgetId] of room [roomId] to open. */
data class WidgetArgs(val roomId: String, val widgetId: String) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(roomId)
        dest.writeString(widgetId)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WidgetArgs> {
            override fun createFromParcel(source: Parcel) = WidgetArgs(source.readString()!!, source.readString()!!)

            override fun newArray(size: Int) = arrayOfNulls<WidgetArgs>(size)
        }
    }
}

data class WidgetViewState(
        val roomId: String,
        val widgetId: String,
        val widgetName: String = "",
        /** The widget's URL with its template variables filled in. */
        val formattedURL: Async<String> = Uninitialized,
        /** Whether the user let the widget open: true for the widgets the user added; null until known. */
        val widgetAllowed: Boolean? = null
) : MavericksState {
    constructor(args: WidgetArgs) : this(roomId = args.roomId, widgetId = args.widgetId)
}

sealed class WidgetAction : VectorViewModelAction {
    /** A message the widget page posted, as JSON. */
    data class OnWebViewMessage(val message: Map<String, Any?>) : WidgetAction()

    /** The user let the widget open from the permission sheet. */
    object PermissionGranted : WidgetAction()
}

sealed class WidgetViewEvents : VectorViewEvents {
    /** The answer to post back to the widget page. */
    data class PostResponse(val message: Map<String, Any?>) : WidgetViewEvents()
}

/**
 * A room widget opened in a web view: its URL from the room state, whether the user allowed it,
 * and the answers to the requests the page posts.
 */
class WidgetViewModel(
        initialState: WidgetViewState,
        widgetPostAPIHandlerFactory: WidgetPostAPIHandler.Factory,
        private val stringProvider: StringProvider,
        private val session: Session
) : VectorViewModel<WidgetViewState, WidgetAction, WidgetViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: WidgetViewState): WidgetViewModel
    }

    companion object : MavericksViewModelFactory<WidgetViewModel, WidgetViewState> {
        const val ALLOWED_WIDGETS_TYPE = "im.vector.setting.allowed_widgets"

        override fun create(viewModelContext: ViewModelContext, state: WidgetViewState): WidgetViewModel {
            val activity: WidgetActivity = (viewModelContext as ActivityViewModelContext).activity()
            return activity.viewModelFactory.create(state)
        }
    }

    private val postAPIHandler = widgetPostAPIHandlerFactory.create(initialState.widgetId)

    init {
        loadWidget(initialState)
    }

    private fun loadWidget(state: WidgetViewState) {
        val widget = session.getRoomWidgets(state.roomId, state.widgetId).firstOrNull { it.isComplete }
        if (widget == null) {
            setState { copy(formattedURL = Fail(IllegalStateException(stringProvider.getString(R.string.widget_not_in_room)))) }
            return
        }
        setState {
            copy(
                    widgetName = widget.title ?: widget.widgetId,
                    formattedURL = Success(formatUrl(widget, state.roomId)),
                    widgetAllowed = widget.isAddedByMe || isAllowed(widget)
            )
        }
    }

    /** The user's choice for the widget, kept in the account data by event id. */
    private fun isAllowed(widget: WidgetInfo): Boolean {
        val eventId = widget.event.eventId ?: return false
        val widgets = session.getUserAccountDataEvents(setOf(ALLOWED_WIDGETS_TYPE)).firstOrNull()?.content?.get("widgets") as? Map<*, *>
        return widgets?.get(eventId) == true
    }

    /** Fills the $matrix_... variables and the widget's own data variables ($key) into its URL. */
    private fun formatUrl(widget: WidgetInfo, roomId: String): String {
        val member = session.getRoomMemberSummary(session.myUserId, roomId)
        val values = mutableMapOf(
                "matrix_user_id" to session.myUserId,
                "matrix_room_id" to roomId,
                "matrix_widget_id" to widget.widgetId,
                "matrix_display_name" to (member?.displayName ?: session.myUserId),
                "matrix_avatar_url" to member?.avatarUrl.orEmpty()
        )
        widget.widgetContent.data.orEmpty().forEach { (key, value) -> if (value is String) values.putIfAbsent(key, value) }
        var url = widget.widgetContent.url.orEmpty()
        values.entries.sortedByDescending { it.key.length }.forEach { (key, value) ->
            url = url.replace("$$key", Uri.encode(value))
        }
        return url
    }

    override fun handle(action: WidgetAction) {
        when (action) {
            is WidgetAction.OnWebViewMessage -> handleWebViewMessage(action)
            WidgetAction.PermissionGranted   -> setState { copy(widgetAllowed = true) }
        }
    }

    private fun handleWebViewMessage(action: WidgetAction.OnWebViewMessage) = withState { state ->
        val response = postAPIHandler.handleWidgetRequest(state.roomId, action.message) ?: return@withState
        _viewEvents.trySend(WidgetViewEvents.PostResponse(response))
    }
}
