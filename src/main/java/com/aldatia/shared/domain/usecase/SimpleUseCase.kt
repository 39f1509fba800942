package com.aldatia.shared.domain.usecase

import unnamed.Resource

/**
 * A use case that runs on the caller's thread. invoke wraps an Exception from execute in an
 * Error; calling execute directly lets it through.
 */
abstract class SimpleUseCase<in P, R> {

    abstract fun execute(parameters: P): Resource<R>

    operator fun invoke(parameters: P): Resource<R> {
        return try {
            execute(parameters)
        } catch (e: Exception) {
            Resource.Error(e)
        }
    }
}
