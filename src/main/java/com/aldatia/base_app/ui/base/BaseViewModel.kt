/*
 * Keeps screen state in a StateFlow that only subclasses may replace, and funnels actions from
 * submitAction through an unbounded channel to handleAction. A single collector launched at
 * construction in viewModelScope calls handleAction once per action, one at a time, until the view
 * model is cleared.
 */
package com.aldatia.base_app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aldatia.audit.Audit
import com.aldatia.audit.domain.model.LogLevel
import im.vector.app.VectorApplication
import im.vector.app.core.di.VectorComponent
import im.vector.app.core.extensions.vectorComponent
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel<S: ViewState, A: ViewAction>(initialState: S): ViewModel() {

    protected val vectorComponent: VectorComponent = VectorApplication.appContext.vectorComponent()

    /**
     * Logs an uncaught coroutine exception at error level; it only takes effect in coroutines
     * launched with it in their context.
     */
    protected val exceptionHandler: CoroutineExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Audit.aldatiaLog.log(LogLevel.ERROR.id, exception, null)
        }
    }

    private val mutableState = MutableStateFlow(initialState)

    val state: StateFlow<S> = mutableState.asStateFlow()

    /**
     * Unlimited capacity means send never suspends, so submitted actions queue rather than wait
     * for handleAction.
     */
    private val actionChannel: Channel<A> = Channel(Channel.UNLIMITED)

    val actionQueue: ReceiveChannel<A> = actionChannel

    abstract fun handleAction(action: A)

    protected fun setState(state: S) {
        mutableState.value = state
    }

    init {
        viewModelScope.launch {
            // A slow handleAction delays every later action, since this one collector handles all
            // of them.
            actionQueue.receiveAsFlow().collect { handleAction(it) }
        }
    }

    fun submitAction(action: A) {

        viewModelScope.launch {
            actionChannel.send(action)
        }
    }
}
