package im.vector.app.features.widgets.permissions

import androidx.fragment.app.FragmentActivity
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewEvents
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.features.home.room.detail.RoomDetailActivity
import im.vector.app.features.widgets.getRoomWidgets
import unnamed.WidgetInfo
import im.vector.app.features.widgets.WidgetActivity
import im.vector.app.features.widgets.WidgetArgs
import im.vector.app.features.widgets.WidgetViewModel
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session

/** What the user is told before opening a widget: its name, the site it loads and who added it. */
data class WidgetPermissionData(
        val widgetName: String,
        val widgetDomain: String?,
        val creatorUserId: String?,
        val creatorDisplayName: String?,
        val creatorAvatarUrl: String?
)

data class RoomWidgetPermissionViewState(
        val roomId: String,
        val widgetId: String,
        val permissionData: Async<WidgetPermissionData> = Uninitialized
) : MavericksState {
    constructor(args: WidgetArgs) : this(roomId = args.roomId, widgetId = args.widgetId)
}

sealed class RoomWidgetPermissionActions : VectorViewModelAction {
    object AllowWidget : RoomWidgetPermissionActions()
    object BlockWidget : RoomWidgetPermissionActions()
}

sealed class RoomWidgetPermissionViewEvents : VectorViewEvents {
    /** The choice is saved: the sheet closes. */
    data class Close(val allowed: Boolean) : RoomWidgetPermissionViewEvents()
    data class Failure(val throwable: Throwable) : RoomWidgetPermissionViewEvents()
}

/**
 * Asks the user whether a room widget added by someone else may open, and keeps the answer in the
 * user's account data (im.vector.setting.allowed_widgets, by the widget's event id).
 */
class RoomWidgetPermissionViewModel(
        initialState: RoomWidgetPermissionViewState,
        private val session: Session
) : VectorViewModel<RoomWidgetPermissionViewState, RoomWidgetPermissionActions, RoomWidgetPermissionViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: RoomWidgetPermissionViewState): RoomWidgetPermissionViewModel
    }

    companion object : MavericksViewModelFactory<RoomWidgetPermissionViewModel, RoomWidgetPermissionViewState> {
        override fun create(viewModelContext: ViewModelContext, state: RoomWidgetPermissionViewState): RoomWidgetPermissionViewModel {
            val factory = when (val activity: FragmentActivity = viewModelContext.activity()) {
                is WidgetActivity     -> activity.permissionsViewModelFactory
                is RoomDetailActivity -> activity.permissionsViewModelFactory
                else                  -> throw IllegalStateException("No widget permission factory in ${activity.javaClass.simpleName}")
            }
            return factory.create(state)
        }
    }

    private val widget: WidgetInfo? = session.getRoomWidgets(initialState.roomId, initialState.widgetId).firstOrNull { it.isComplete }

    init {
        val widget = widget
        if (widget == null) {
            setState { copy(permissionData = Fail(IllegalStateException("Widget ${initialState.widgetId} is not in the room"))) }
        } else {
            val creator = widget.senderInfo
            setState {
                copy(permissionData = Success(WidgetPermissionData(
                        widgetName = widget.title ?: widget.widgetId,
                        widgetDomain = runCatching { java.net.URI(widget.widgetContent.url).host }.getOrNull(),
                        creatorUserId = widget.event.senderId,
                        creatorDisplayName = creator?.displayName,
                        creatorAvatarUrl = creator?.avatarUrl
                )))
            }
        }
    }

    override fun handle(action: RoomWidgetPermissionActions) {
        when (action) {
            RoomWidgetPermissionActions.AllowWidget -> saveChoice(true)
            RoomWidgetPermissionActions.BlockWidget -> saveChoice(false)
        }
    }

    private fun saveChoice(allowed: Boolean) {
        val eventId = widget?.event?.eventId
        viewModelScope.launch {
            try {
                if (eventId != null) {
                    val current = session.getUserAccountDataEvents(setOf(WidgetViewModel.ALLOWED_WIDGETS_TYPE)).firstOrNull()?.content.orEmpty()
                    val widgets = (current["widgets"] as? Map<*, *>).orEmpty()
                            .mapNotNull { (key, value) -> (key as? String)?.let { k -> value?.let { k to it } } }
                            .toMap() + (eventId to allowed)
                    session.updateUserAccountData(WidgetViewModel.ALLOWED_WIDGETS_TYPE, current + ("widgets" to widgets))
                }
                _viewEvents.send(RoomWidgetPermissionViewEvents.Close(allowed))
            } catch (failure: Throwable) {
                _viewEvents.send(RoomWidgetPermissionViewEvents.Failure(failure))
            }
        }
    }
}
