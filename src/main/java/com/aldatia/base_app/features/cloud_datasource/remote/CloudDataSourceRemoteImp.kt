/*
 * Asks a remote endpoint for the access status of a set of cloud data-source stream ids and stores
 * each returned flag in the default shared preferences. updateCloudDataSourceStatus joins the ids
 * into a comma-separated "data_sources" parameter, builds an anonymous response handler and issues
 * a GET. The handler's callbacks write the outcome into the local result variable, which the
 * method returns. An empty id set returns success without sending any request.
 */
package com.aldatia.base_app.features.cloud_datasource.remote

import android.content.Context
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.aldatia.audit.Audit
import com.aldatia.base_app.features.cloud_datasource.data.store.CloudDataSourceRemote
import com.aldatia.base_app.tools.NetworkUtils
import com.loopj.android.http.AsyncHttpResponseHandler
import cz.msebera.android.httpclient.Header
import im.vector.app.VectorApplication
import java.nio.charset.Charset
import org.json.JSONObject
import unnamed.StringFormat
import unnamed.Resource

class CloudDataSourceRemoteImp(val context: Context) : CloudDataSourceRemote {
    override suspend fun updateCloudDataSourceStatus(streamIds: Set<Int>): Resource<Unit> {
        val params = NetworkUtils.createDefaultParams()
        // For ids {3, 7} the parameter value is "3,7", in the set's iteration order.
        params.add("data_sources", TextUtils.join(",", streamIds))

        var result: Resource<Unit> = Resource.Success(null)

        if (streamIds.isEmpty()) {
            return result
        }

        val handler = object : AsyncHttpResponseHandler(true) {
            override fun onSuccess(statusCode: Int, headers: Array<out Header>?, responseBody: ByteArray?) {
                try {
                    val response = String(responseBody!!, Charset.defaultCharset())
                    // Expects a JSON object whose "data_sources" array holds objects with an
                    // integer "id" and a boolean "status"; a null body, malformed JSON or a
                    // missing key throws and is handled by the catch below.
                    val remoteStatuses = JSONObject(response).getJSONArray("data_sources")
                    for (index in 0 until remoteStatuses.length()) {
                        val current = remoteStatuses.getJSONObject(index)
                        // Stream 7 is stored under the key "has_access_stream_7", and commit
                        // writes each entry synchronously.
                        val streamId = current.getInt("id")
                        val hasAccess = current.getBoolean("status")
                        // Persist the access flag of each stream
                        PreferenceManager.getDefaultSharedPreferences(VectorApplication.getAppContext())
                                .edit()
                                .putBoolean("has_access_stream_$streamId", hasAccess)
                                .commit()
                    }

                    result = Resource.Success(null)
                } catch (e: Exception) {
                    Audit.aldatiaLog.error(
                        StringBuilder()
                            .append("Failed to load cloud data source  status. Error: ")
                            .append(e.javaClass)
                            .append(" - ")
                            .append(e.message)
                            .toString())

                    result = Resource.Error(e)
                }
            }

            override fun onFailure(
                statusCode: Int,
                headers: Array<out Header>?,
                responseBody: ByteArray?,
                error: Throwable?
            ) {
                // Logs the HTTP status and the error message; the response body is not read here.
                Audit.aldatiaLog.error(
                    StringBuilder()
                        .append("Failed to get cloud data sources status. Status code: ")
                        .append(statusCode)
                        .append(" Report: ")
                        .append(error?.message)
                        .toString()
                )

                result = Resource.Error(error)
            }

        }

        // Sends the default parameters plus the joined ids to the relative path
        // api/study/user/cds/access/status/, and the handler's callbacks set result.
        NetworkUtils
            .createClient(true)
            .get(context, StringFormat.buildUrl(false, StringBuilder(), "api/study/user/cds/access/status/"), params, handler)

        return result
    }
}
