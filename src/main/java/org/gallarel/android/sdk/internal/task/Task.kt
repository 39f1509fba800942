package org.gallarel.android.sdk.internal.task

import java.io.IOException
import kotlinx.coroutines.delay

/**
 * One unit of SDK work: takes [PARAMS], produces [RESULT]. The tasks are suspending so they run on the
 * caller's coroutine; [executeRetry] re-runs [execute] after network failures.
 */
interface Task<PARAMS, RESULT> {

    suspend fun execute(params: PARAMS): RESULT

    /**
     * Runs [execute]; when it fails with an [IOException] (the homeserver could not be reached or the
     * connection dropped) and retries are left, waits and tries again with one retry less. Any other
     * failure, or a network failure with no retry left, is thrown to the caller.
     */
    suspend fun executeRetry(params: PARAMS, remainingRetry: Int): RESULT {
        return try {
            execute(params)
        } catch (failure: IOException) {
            if (remainingRetry <= 0) {
                throw failure
            }
            delay(RETRY_DELAY_MS)
            executeRetry(params, remainingRetry - 1)
        }
    }

    companion object {
        /** Pause between two attempts of [executeRetry]. */
        const val RETRY_DELAY_MS = 1_000L
    }
}
