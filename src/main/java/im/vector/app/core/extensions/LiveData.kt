package im.vector.app.core.extensions

import androidx.lifecycle.MutableLiveData
import im.vector.app.core.utils.LiveEvent

/**
 * Posts [content] wrapped in a LiveEvent, so an observer handles it once even when it observes
 * again (after a rotation, for instance). Safe from any thread.
 */
fun <T> MutableLiveData<LiveEvent<T>>.postLiveEvent(content: T) {
    postValue(LiveEvent(content))
}
