package com.aldatia.shared.domain.usecase

import unnamed.Resource2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

abstract class SimpleFlowUseCase<in P, R>(
    private val coroutineDispatcher: CoroutineDispatcher
) {

    abstract fun execute(parameters: P): Flow<Resource2<R>>

    operator fun invoke(parameters: P): Flow<Resource2<R>> = execute(parameters)
        .catch {
            emit(Resource2.Success2(Exception(it)))
        }.flowOn(coroutineDispatcher)

}
