package org.gallarel.android.sdk.internal.task

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Runs the blocks posted to it one at a time, in the order they get the permit, whatever coroutine
 * posts them. Subclasses give each sequenced resource its own type.
 */
open class SemaphoreCoroutineSequencer {

    private val semaphore = Semaphore(1)

    suspend fun <T> post(block: suspend () -> T): T {
        return semaphore.withPermit {
            block()
        }
    }
}
