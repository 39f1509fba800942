package com.aldatia.shared.domain.usecase

import unnamed.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A use case whose execute is a plain blocking call (a repository read or write). invoke moves
 * that call off the caller's thread onto the IO dispatcher.
 */
abstract class UseCase<in P, R> {

    abstract fun execute(parameters: P): Resource<R>

    suspend operator fun invoke(parameters: P): Resource<R> {
        return withContext(Dispatchers.IO) {
            // As in the other use cases, an Exception from execute comes back wrapped.
            try {
                execute(parameters)
            } catch (e: Exception) {
                Resource.Error(e)
            }
        }
    }
}
