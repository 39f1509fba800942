/*
 * Adapts a Kotlin lambda to a LiveData Observer. Equality and hash use the wrapped lambda, so two
 * wrappers of one lambda count as the same observer.
 */
package com.aldatia.base_app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T : Any?>(
    private val function: (t: T?) -> Unit
) : Observer<T?>, FunctionAdapter {
    override fun onChanged(t: T?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*>
        = function
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    override fun hashCode() = functionDelegate.hashCode()
}
