package org.gallarel.android.sdk.internal.session.group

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

/**
 * Fetches the profile, rooms and users of the groups the session joined or was invited to; network
 * failures are retried by WorkManager.
 */
internal class GetGroupDataWorker(context: Context, workerParameters: WorkerParameters) :
        CoroutineWorker(context, workerParameters) {

    /** Read and written by the generated [GetGroupDataWorker_ParamsJsonAdapter]. */
    @JsonClass(generateAdapter = true)
    data class Params(
            @JvmField val sessionId: String,
            @JvmField val lastFailureMessage: String? = null
    )

    override suspend fun doWork(): Result {
        val params = inputData.getString(KEY_PARAMS)?.let { paramsAdapter.fromJson(it) }
                ?: return Result.failure()
        val session = SessionManager.getSession(params.sessionId)
                ?: return Result.failure(toData(params.copy(lastFailureMessage = "No session ${params.sessionId} in this process")))
        return try {
            session.fetchGroupsData()
            Result.success()
        } catch (failure: IOException) {
            Timber.w(failure, "Group data not fetched, retried later")
            Result.retry()
        } catch (failure: Exception) {
            Result.failure(toData(params.copy(lastFailureMessage = failure.message)))
        }
    }

    companion object {
        private const val GET_GROUP_DATA_WORK_NAME = "GET_GROUP_DATA_WORKER"
        private const val KEY_PARAMS = "WORKER_PARAMS_JSON"

        private val paramsAdapter = MoshiProvider.providesMoshi().adapter(Params::class.java)

        private fun toData(params: Params): Data = Data.Builder().putString(KEY_PARAMS, paramsAdapter.toJson(params)).build()

        /** Fetches the group data of session [sessionId] in the background, after the one already queued. */
        fun enqueue(context: Context, sessionId: String) {
            val request = OneTimeWorkRequest.Builder(GetGroupDataWorker::class.java)
                    .setInputData(toData(Params(sessionId)))
                    .build()
            WorkManager.getInstance(context).enqueueUniqueWork(GET_GROUP_DATA_WORK_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        }
    }
}
