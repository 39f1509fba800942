/*
 * Runs the subclass's execute on the injected dispatcher and returns its Resource to the caller,
 * turning any thrown Exception into Resource.Error instead of propagating it.
 */
package com.aldatia.shared.domain.usecase

import unnamed.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class SimpleCoroutineUseCase<in P, R>(
    private val coroutineDispatcher: CoroutineDispatcher
) {

    abstract suspend fun execute(parameters: P): Resource<R>

    suspend operator fun invoke(parameters: P): Resource<R> {
        return withContext(coroutineDispatcher) {
            try {
                execute(parameters)
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }

    }
}
