package im.vector.app.features.roomprofile.uploads

import androidx.lifecycle.viewModelScope
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.FragmentViewModelContext
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.roomprofile.RoomEventsFollower
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.events.model.Event

/**
 * The files, images and videos sent in a room, from its m.room.message events loaded page by page
 * (latest first). A file is downloaded through the session's file service, decrypted in an encrypted room.
 */
class RoomUploadsViewModel(
        initialState: RoomUploadsViewState,
        private val session: Session
) : VectorViewModel<RoomUploadsViewState, RoomUploadsAction, RoomUploadsViewEvents>(initialState) {

    interface Factory {
        fun create(initialState: RoomUploadsViewState): RoomUploadsViewModel
    }

    companion object : MavericksViewModelFactory<RoomUploadsViewModel, RoomUploadsViewState> {
        private const val EVENT_TYPE_MESSAGE = "m.room.message"
        private const val PAGE_SIZE = 50

        override fun create(viewModelContext: ViewModelContext, state: RoomUploadsViewState): RoomUploadsViewModel {
            val fragment: RoomUploadsFragment = (viewModelContext as FragmentViewModelContext).fragment()
            return fragment.viewModelFactory.create(state)
        }
    }

    private val follower: RoomEventsFollower?

    init {
        val room = session.getRoom(initialState.roomId)
        follower = room?.let {
            RoomEventsFollower(it, listOf(EVENT_TYPE_MESSAGE), PAGE_SIZE, ::onEvents) { failure ->
                setState { copy(asyncEventsRequest = Fail(failure)) }
            }
        }
        if (room == null) {
            setState { copy(asyncEventsRequest = Fail(IllegalStateException("Unknown room ${initialState.roomId}")), hasMore = false) }
        } else {
            setState { copy(roomSummary = room.roomSummary(), asyncEventsRequest = Loading()) }
            follower?.start()
        }
    }

    private fun onEvents(events: List<Event>, hasMore: Boolean) {
        val uploads = events.mapNotNull { UploadEvent.fromEvent(it) }
        setState {
            copy(
                    mediaEvents = uploads.filter { it.isMedia },
                    fileEvents = uploads.filterNot { it.isMedia },
                    asyncEventsRequest = Success(Unit),
                    hasMore = hasMore
            )
        }
    }

    override fun handle(action: RoomUploadsAction) {
        when (action) {
            RoomUploadsAction.LoadMore    -> withState { state ->
                if (state.hasMore) {
                    setState { copy(asyncEventsRequest = Loading()) }
                    follower?.loadMore(PAGE_SIZE)
                }
            }
            is RoomUploadsAction.Download -> download(action.uploadEvent, false)
            is RoomUploadsAction.Share    -> download(action.uploadEvent, true)
        }
    }

    /** Downloads the upload's file; [forSharing] hands it on to be shared. */
    private fun download(uploadEvent: UploadEvent, forSharing: Boolean) {
        val url = uploadEvent.url
        if (url == null) {
            _viewEvents.trySend(RoomUploadsViewEvents.Failure(IllegalStateException("The upload ${uploadEvent.fileName} has no address")))
            return
        }
        viewModelScope.launch {
            try {
                val file = session.fileService().downloadFile(uploadEvent.fileName, uploadEvent.mimeType, url, uploadEvent.elementToDecrypt)
                _viewEvents.trySend(if (forSharing) {
                    RoomUploadsViewEvents.FileReadyForSharing(file, uploadEvent.mimeType)
                } else {
                    RoomUploadsViewEvents.FileDownloaded(file)
                })
            } catch (failure: Throwable) {
                _viewEvents.trySend(RoomUploadsViewEvents.Failure(failure))
            }
        }
    }

    override fun onCleared() {
        follower?.dispose()
        super.onCleared()
    }
}
