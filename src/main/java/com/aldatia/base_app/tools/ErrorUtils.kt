package com.aldatia.base_app.tools

import kotlinx.coroutines.delay

object ErrorUtils {
    suspend fun <T> retryOnError(
        attempts: Int,
        initialDelay: Long,
        maxDelay: Long,
        factor: Double,
        block: suspend () -> T
    ): T {
        var currentDelay = initialDelay
        // The first attempts - 1 tries swallow exceptions. With attempts of 1 or less, the block
        // runs once and any exception propagates.
        repeat(attempts - 1) {
            try {
                return block() // Try executing the block
            } catch (e: Exception) {
                // Wait before retrying
                delay(currentDelay)
                // The delay doubles up to the cap, so the defaults wait 100, 200, 400 and 800 ms
                // between five tries.
                currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
            }
        }
        // Final attempt without catching exceptions
        return block()
    }

    // Default function with sensible defaults for retry parameters
    suspend fun <T> retryWithDefaults(block: suspend () -> T): T {
        return retryOnError(
            attempts = 5,
            initialDelay = 100L,
            maxDelay = 2000L,
            factor = 2.0,
            block = block
        )
    }
}
