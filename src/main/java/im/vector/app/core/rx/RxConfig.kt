package im.vector.app.core.rx

import im.vector.app.features.settings.VectorPreferences
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

/**
 * Sets how RxJava reports errors that reach no subscriber (an error after a stream ended, or in a
 * stream without an error handler). By default RxJava rethrows them and the app crashes; here
 * they are logged, and only the developer's fail-fast setting turns them back into a crash.
 */
class RxConfig(private val vectorPreferences: VectorPreferences) {

    fun setupRxPlugin() {
        RxJavaPlugins.setErrorHandler { throwable ->
            Timber.e(throwable, "RxError")
            if (vectorPreferences.failFast()) {
                throw RuntimeException("Error without a handler in a stream", throwable)
            }
        }
    }
}
