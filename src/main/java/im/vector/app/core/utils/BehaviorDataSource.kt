package im.vector.app.core.utils

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Holds the last posted value: currentValue reads it, and each new observer gets it first, then
 * every later post. With no default value nothing is replayed until the first post.
 */
open class BehaviorDataSource<T : Any>(private val defaultValue: T? = null) {

    private val behaviorSubject: BehaviorSubject<T> = createBehaviorSubject()

    val currentValue: T?
        get() = behaviorSubject.value

    fun observe(): Observable<T> {
        return behaviorSubject.hide()
    }

    fun post(value: T) {
        behaviorSubject.onNext(value)
    }

    private fun createBehaviorSubject(): BehaviorSubject<T> {
        return if (defaultValue != null) {
            BehaviorSubject.createDefault(defaultValue)
        } else {
            BehaviorSubject.create()
        }
    }
}
