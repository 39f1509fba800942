package im.vector.app.core.platform

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Carries actions between the fragments of one activity: one posts, the others observe. Nothing is
 * replayed, so an observer only gets the actions posted after it subscribed.
 */
open class VectorSharedActionViewModel<T : VectorSharedAction> : ViewModel() {

    private val actions: PublishSubject<T> = PublishSubject.create()

    fun post(action: T) {
        actions.onNext(action)
    }

    fun observe(): Observable<T> = actions.hide()
}
