package com.aldatia.base_app.features.chat.unread_messages.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.aldatia.base_app.features.BaseViewModel

import im.vector.app.AppStateHandler
import im.vector.app.core.di.ActiveSessionHolder

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams

/**
 * Counts the unread chat messages of the rooms the user joined, for the badge of the study screens.
 */
class ChatUnreadMessageCountViewModel : BaseViewModel() {

    @Inject
    lateinit var mAppStateHandler: AppStateHandler

    @Inject
    lateinit var mActiveSessionHolder: ActiveSessionHolder

    private val _unreadMessagesState = MutableLiveData<RoomUnreadMessageModel?>()

    /** The latest count; null while no chat session is open. */
    val unreadMessagesState: LiveData<RoomUnreadMessageModel?>
        get() = _unreadMessagesState

    init {
        getVectorComponent().inject(this)
    }

    private var countJob: Job? = null

    /** Counts the unread messages from the room summaries of the active session, and again after each sync. */
    fun updateState() {
        val session = mActiveSessionHolder.getSafeActiveSession()
        if (session == null) {
            _unreadMessagesState.postValue(null)
            return
        }
        countJob?.cancel()
        countJob = viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            session.getRoomSummariesFlow(roomSummaryQueryParams {
                memberships = listOf(Membership.JOIN)
            }).collect { summaries ->
                _unreadMessagesState.postValue(
                    RoomUnreadMessageModel(
                        summaries.sumOf { it.notificationCount },
                        summaries.any { it.highlightCount > 0 }
                    )
                )
            }
        }
    }
}
