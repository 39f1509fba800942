package im.vector.app.core.extensions

import android.content.Context
import im.vector.app.core.di.HasVectorInjector
import im.vector.app.core.di.VectorComponent

/**
 * The chat's application-wide component, reached from any context of the app.
 */
fun Context.vectorComponent(): VectorComponent {
    return (applicationContext as HasVectorInjector).injector()
}
