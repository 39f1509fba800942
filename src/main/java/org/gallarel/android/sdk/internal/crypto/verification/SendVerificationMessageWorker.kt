package org.gallarel.android.sdk.internal.crypto.verification

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import com.squareup.moshi.JsonClass
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.session.SessionManager
import timber.log.Timber
import java.io.IOException

/**
 * Sends the verification message that the session stored as local event [Params.eventId] to its room;
 * network failures are retried by WorkManager.
 */
internal class SendVerificationMessageWorker(context: Context, workerParameters: WorkerParameters) :
        CoroutineWorker(context, workerParameters) {

    /** Read and written by the generated [SendVerificationMessageWorker_ParamsJsonAdapter]. */
    @JsonClass(generateAdapter = true)
    data class Params(
            @JvmField val sessionId: String,
            @JvmField val eventId: String,
            @JvmField val lastFailureMessage: String? = null
    )

    override suspend fun doWork(): Result {
        val params = inputData.getString(KEY_PARAMS)?.let { paramsAdapter.fromJson(it) }
                ?: return Result.failure()
        val session = SessionManager.getSession(params.sessionId)
                ?: return Result.failure(toData(params.copy(lastFailureMessage = "No session ${params.sessionId} in this process")))
        return try {
            session.sendStoredEvent(params.eventId)
            Result.success()
        } catch (failure: IOException) {
            Timber.w(failure, "Verification message ${params.eventId} not sent, retried later")
            Result.retry()
        } catch (failure: Exception) {
            Result.failure(toData(params.copy(lastFailureMessage = failure.message)))
        }
    }

    companion object {
        const val KEY_PARAMS = "WORKER_PARAMS_JSON"

        private val paramsAdapter = MoshiProvider.providesMoshi().adapter(Params::class.java)

        fun toData(params: Params): Data = Data.Builder().putString(KEY_PARAMS, paramsAdapter.toJson(params)).build()
    }
}
