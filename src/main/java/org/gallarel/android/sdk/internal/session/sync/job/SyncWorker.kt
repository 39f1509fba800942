package org.gallarel.android.sdk.internal.session.sync.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.session.SessionManager
import timber.log.Timber
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * Runs one sync of a session while the app is in the background; a periodic worker schedules the next
 * run [Params.delay] seconds later.
 */
internal class SyncWorker(context: Context, workerParameters: WorkerParameters) :
        CoroutineWorker(context, workerParameters) {

    /** Read and written by the generated [SyncWorker_ParamsJsonAdapter]. */
    @JsonClass(generateAdapter = true)
    data class Params(
            @JvmField val sessionId: String,
            /** How long the homeserver may hold the request open, in seconds. */
            @JvmField val timeout: Long = DEFAULT_LONG_POOL_TIMEOUT,
            /** Seconds between two runs of a periodic sync. */
            @JvmField val delay: Long = DEFAULT_DELAY_TIMEOUT,
            @JvmField val periodic: Boolean = false,
            @JvmField val lastFailureMessage: String? = null
    )

    override suspend fun doWork(): Result {
        val params = inputData.getString(KEY_PARAMS)?.let { paramsAdapter.fromJson(it) }
                ?: return Result.failure()
        val session = SessionManager.getSession(params.sessionId)
                ?: return Result.failure(toData(params.copy(lastFailureMessage = "No session ${params.sessionId} in this process")))
        return try {
            session.syncOnce(TimeUnit.SECONDS.toMillis(params.timeout))
            if (params.periodic) {
                requireBackgroundSync(applicationContext, params.sessionId, params.timeout, params.delay)
            }
            Result.success()
        } catch (failure: IOException) {
            Timber.w(failure, "Background sync failed, retried later")
            Result.retry()
        } catch (failure: Exception) {
            Result.failure(toData(params.copy(lastFailureMessage = failure.message)))
        }
    }

    companion object {
        private const val BG_SYNC_WORK_NAME = "BG_SYNCP"
        private const val KEY_PARAMS = "WORKER_PARAMS_JSON"
        const val DEFAULT_LONG_POOL_TIMEOUT = 6L
        const val DEFAULT_DELAY_TIMEOUT = 30L

        private val paramsAdapter = MoshiProvider.providesMoshi().adapter(Params::class.java)

        private fun toData(params: Params): Data = Data.Builder().putString(KEY_PARAMS, paramsAdapter.toJson(params)).build()

        /** Schedules a periodic background sync of session [sessionId], replacing one already scheduled. */
        fun requireBackgroundSync(context: Context, sessionId: String, serverTimeout: Long = DEFAULT_LONG_POOL_TIMEOUT,
                                  delayInSeconds: Long = DEFAULT_DELAY_TIMEOUT) {
            val request = OneTimeWorkRequest.Builder(SyncWorker::class.java)
                    .setInputData(toData(Params(sessionId, serverTimeout, delayInSeconds, periodic = true)))
                    .setInitialDelay(delayInSeconds, TimeUnit.SECONDS)
                    .build()
            WorkManager.getInstance(context).enqueueUniqueWork(BG_SYNC_WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }

        fun stopAnyBackgroundSync(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(BG_SYNC_WORK_NAME)
        }
    }
}
