/*
 * Wraps the subclass's Flow of Resources so that it and the error handler run on the injected
 * dispatcher, and an upstream failure ends with one Resource.Error.
 */
package com.aldatia.shared.domain.usecase

import unnamed.Resource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

abstract class SimpleFlowUseCase<in P, R>(
    private val coroutineDispatcher: CoroutineDispatcher
) {

    abstract fun execute(parameters: P): Flow<Resource<R>>

    operator fun invoke(parameters: P): Flow<Resource<R>> = execute(parameters)
        .catch {
            // The catch operator supplies a Throwable, so it is wrapped in an Exception for
            // Resource.Error.
            emit(Resource.Error(Exception(it)))
        }.flowOn(coroutineDispatcher)

}
