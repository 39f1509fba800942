/*
 * Launches work in the given scope: the subclass's suspending execute runs on the IO dispatcher,
 * and its Resource reaches the callback on Main, with any thrown Exception delivered as
 * Resource.Error.
 */
package com.aldatia.shared.domain.usecase

import unnamed.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class SimpleAsyncUseCase<in P, R>(
    private val coroutineScope: CoroutineScope
) {

    operator fun invoke(params: P, onResult: (Resource<R>) -> Unit = {}) {
        coroutineScope.launch(Dispatchers.Main) {
            try {
                val result = withContext(Dispatchers.IO) {
                    execute(params)
                }
                // Back on Main here, because withContext resumes on the launching dispatcher.
                onResult(result)
            } catch (e: Exception) {
                onResult(Resource.Error(e))
            }
        }
    }

    @Throws(RuntimeException::class)
    abstract suspend fun execute(parameters: P): Resource<R>

}
